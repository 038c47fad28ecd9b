package me.drakeet.multitype;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface o000OoO<T> {
    @IntRange(from = 0)
    int ooOOOoo0(
            int viewType,
            @NonNull T object);
}
