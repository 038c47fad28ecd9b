package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 此类型属于抽象类，由子类创建并绑定 RecyclerView.ViewHolder
 */

public abstract class ooOOOoo0<T, VH extends RecyclerView.ViewHolder> {

  /**
   * 初始化 ViewHolder 实例化
   */
  @NonNull
  protected abstract VH oOO0o000(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent);

  /**
   * Bind your ViewHolder here.
   */
  protected abstract void o000OoO(@NonNull VH holder, @NonNull T item);

  /**
   * 带 payloads 的绑定，默认忽略 payloads，直接调用 {@link #o000OoO}
   */
  protected void o00ooo00(@NonNull VH holder, @NonNull T item,
      @NonNull List<Object> payloads) {
    o000OoO(holder, item);
  }

  protected void OO0O000(@NonNull VH holder) {
    // empty impl
  }

  /**
   * 默认返回 false
   */
  protected boolean ooOOoO0O(@NonNull VH holder) {
    return false;
  }

  protected void ooOOooOo(@NonNull VH holder) {
    // empty impl
  }

  protected void ooooO0oo(@NonNull VH holder) {
    // empty impl
  }

  /**
   * 默认返回 NO_ID
   */
  protected long ooOOOoo0(@NonNull T item) {
    return RecyclerView.NO_ID;
  }
}
