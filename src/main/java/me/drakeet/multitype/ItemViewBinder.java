package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 此类型属于抽象类，由子类创建并绑定 RecyclerView.ViewHolder
 */

public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {

  /**
   * 初始化 ViewHolder 实例化
   */
  @NonNull
  protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent);

  /**
   * Bind your ViewHolder here.
   */
  protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

  /**
   * 带 payloads 的绑定，默认忽略 payloads，直接调用 {@link #onBindViewHolder}
   */
  protected void onBindViewHolder(@NonNull VH holder, @NonNull T item,
      @NonNull List<Object> payloads) {
    // Ignores payloads and does a full rebind. Override this for partial updates.
    onBindViewHolder(holder, item);
  }

  protected void onViewRecycled(@NonNull VH holder) {
    // empty impl
  }

  /**
   * 默认返回 false
   */
  protected boolean onFailedToRecycleView(@NonNull VH holder) {
    // Returning false tells RecyclerView not to recycle a view it could not recycle normally.
    return false;
  }

  protected void onViewAttachedToWindow(@NonNull VH holder) {
    // empty impl
  }

  protected void onViewDetachedFromWindow(@NonNull VH holder) {
    // empty impl
  }

  /**
   * 默认返回 NO_ID
   */
  protected long getItemId(@NonNull T item) {
    // NO_ID tells RecyclerView the item has no stable id.
    return RecyclerView.NO_ID;
  }
}
