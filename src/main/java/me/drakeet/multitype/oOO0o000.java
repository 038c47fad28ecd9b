package me.drakeet.multitype;

import androidx.annotation.NonNull;

public interface oOO0o000 {

    /**
     * 返回类对应的位置，找不到时返回 -1
     * @param clazz
     * @return
     */
    int o000OoO(@NonNull Class<?> clazz);
    /**
     * 返回对应的关联类
     */
    @NonNull o000OoO<?> o00ooo00(int index);

    /**
     * 获取其 ItemViewBinder
     */
    @NonNull
    ooOOOoo0<?, ?> ooOOOoo0(int index);
}
