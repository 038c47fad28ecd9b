/*
 * Keeps three parallel lists, so one index ties a registered class to its binder and its linker.
 * register appends to all three together; lookups first turn a class into an index, then fetch the
 * binder or linker at that index.
 */
package me.drakeet.multitype;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据池
 *
 */

public class MultiTypePool implements TypePool {

  @NonNull private final List<Class<?>> classes;
  @NonNull private final List<ItemViewBinder<?,?>> binders;
  @NonNull private final List<Linker<?>> linkers;

  public MultiTypePool() {
    classes = new ArrayList<>();
    binders = new ArrayList<>();
    linkers = new ArrayList<>();
  }

  /**
   * 登记类型及其 ItemViewBinder 与关联类
   */
  public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder, @NonNull Linker<T> linker) {
    // The three adds must stay in step; a class registered twice keeps both entries, and the
    // earlier one wins in firstIndexOf.
    classes.add(clazz);
    binders.add(binder);
    linkers.add(linker);
  }

  /**
   * 1. 先查找完全相同的类
   * 2. 找不到时，查找第一个可赋值的父类型，都没有则返回 -1
   * @param clazz
   * @return
   */
  @Override
  public int firstIndexOf(@NonNull final Class<?> clazz) {

    int index = classes.indexOf(clazz); ///< 获取对应的类型

    if (index != -1) {
      return index; ///< 返回index
    } else {
      for (int i = 0; i < classes.size(); i++) { ///< 逐个检查已登记的类
        // Matches subclasses and implementers too: with Number registered, looking up Integer
        // returns Number's index.
        if (classes.get(i).isAssignableFrom(clazz)) { ///< 判断此类是否为 clazz 的父类型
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
  public Linker<?> getLinker(final int index) {
    // An index of -1, or any index out of range, makes the list throw IndexOutOfBoundsException.
    return linkers.get(index); ///< 返回其元素值
  }

  /**
   * 获取其 ItemViewBinder
   * @param index
   */
  @Override
  @NonNull
  public ItemViewBinder<?,?> getItemViewBinder(final int index) {
    return binders.get(index);
  }
}
