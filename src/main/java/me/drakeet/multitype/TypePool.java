package me.drakeet.multitype;

import androidx.annotation.NonNull;

public interface TypePool {

    /**
     * 返回类对应的位置，找不到时返回 -1
     * @param clazz
     * @return
     */
    int firstIndexOf(@NonNull Class<?> clazz);
    /**
     * 返回对应的关联类
     */
    @NonNull Linker<?> getLinker(int index);

    /**
     * 获取其 ItemViewBinder
     */
    @NonNull
    ItemViewBinder<?, ?> getItemViewBinder(int index);
}
