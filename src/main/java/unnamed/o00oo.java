package unnamed;

/**
 * 动画基类
 */
public abstract class o00oo {
}
