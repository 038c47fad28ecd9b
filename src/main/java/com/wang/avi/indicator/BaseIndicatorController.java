package com.wang.avi.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * 加载指示器的绘制与动画控制基类，绘制到目标 View 上
 */
public abstract class BaseIndicatorController {

    private View target;

    public void setTarget(View target) {
        this.target = target;
    }

    /** 目标 View 的宽 */
    public int getWidth() {
        return target.getWidth();
    }

    /** 目标 View 的高 */
    public int getHeight() {
        return target.getHeight();
    }

    /** 重绘目标 View */
    public void postInvalidate() {
        target.postInvalidate();
    }

    /** 绘制 */
    public abstract void draw(Canvas canvas, Paint paint);

    /** 创建并启动动画 */
    public abstract List<Animator> createAnimation();
}
