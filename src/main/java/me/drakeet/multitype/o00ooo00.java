package me.drakeet.multitype;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据池
 *
 */

public class o00ooo00 implements oOO0o000 {

  @NonNull private final List<Class<?>> ooOOOoo0;
  @NonNull private final List<ooOOOoo0<?,?>> o000OoO;
  @NonNull private final List<o000OoO<?>> o00ooo00;

  public o00ooo00() {
    ooOOOoo0 = new ArrayList<>();
    o000OoO = new ArrayList<>();
    o00ooo00 = new ArrayList<>();
  }

  /**
   * 登记类型及其 ItemViewBinder 与关联类
   */
  public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ooOOOoo0<T, ?> binder, @NonNull o000OoO<T> linker) {
    ooOOOoo0.add(clazz);
    o000OoO.add(binder);
    o00ooo00.add(linker);
  }

  /**
   * 1. 先查找完全相同的类
   * 2. 找不到时，查找第一个可赋值的父类型，都没有则返回 -1
   * @param clazz
   * @return
   */
  @Override
  public int o000OoO(@NonNull final Class<?> clazz) {

    int index = ooOOOoo0.indexOf(clazz); ///< 获取对应的类型

    if (index != -1) {
      return index; ///< 返回index
    } else {
      for (int i = 0; i < ooOOOoo0.size(); i++) { ///< 逐个检查已登记的类
        if (ooOOOoo0.get(i).isAssignableFrom(clazz)) { ///< 判断此类是否为 clazz 的父类型
          return i; ///< 返回指定类型
        }
      }
      return -1;
    }
  }

  /**
   * 返回对应的关联类
   * @param index     获取主要类型
   */
  @Override
  @NonNull
  public o000OoO<?> o00ooo00(final int index) {
    return o00ooo00.get(index); ///< 返回其元素值
  }

  /**
   * 获取其 ItemViewBinder
   * @param index
   */
  @Override
  @NonNull
  public ooOOOoo0<?,?> ooOOOoo0(final int index) {
    return o000OoO.get(index);
  }
}
