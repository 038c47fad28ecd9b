package com.wang.avi;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.List;

/**
 * 承载加载指示器的 View：尺寸确定后启动动画，每帧交给指示器绘制
 */
public class IndicatorView extends View {

    private final BaseIndicatorController indicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Animator> animators;

    public IndicatorView(Context context, BaseIndicatorController indicator, int color) {
        super(context);
        this.indicator = indicator;
        indicator.setTarget(this);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (animators == null) {
            animators = indicator.createAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicator.draw(canvas, paint);
    }
}
