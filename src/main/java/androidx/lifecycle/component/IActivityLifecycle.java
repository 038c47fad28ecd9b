package androidx.lifecycle.component;

/**
 * 由 me.l.buffer.N 按类名反射创建的 Activity 生命周期代理
 */
public interface IActivityLifecycle {
}
