package me.drakeet.multitype;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface Linker<T> {
    /**
     * Must return a non-negative index for object.
     */
    @IntRange(from = 0)
    int index(
            int viewType,
            @NonNull T object);
}
