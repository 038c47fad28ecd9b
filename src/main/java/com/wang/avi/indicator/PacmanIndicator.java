package com.wang.avi.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class PacmanIndicator extends BaseIndicatorController {

    private float degrees1;
    private float degrees2;

    private int alpha;
    private float circleX;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawPacman(canvas, paint);
        drawCircle(canvas, paint);
    }

    private void drawPacman(Canvas canvas, Paint paint) {
        float translateX = getWidth() / 2;
        float translateY = getHeight() / 2;

        RectF rectF = new RectF(-translateX / 1.7f, -translateY / 1.7f, translateX / 1.7f, translateY / 1.7f);
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.rotate(degrees1);
        paint.setAlpha(255);
        canvas.drawArc(rectF, 0, 270, true, paint);
        canvas.restore();

        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.rotate(degrees2);
        paint.setAlpha(255);
        canvas.drawArc(rectF, 90, 270, true, paint);
        canvas.restore();
    }

    private void drawCircle(Canvas canvas, Paint paint) {
        float circleRadius = getWidth() / 11;
        paint.setAlpha(alpha);
        canvas.drawCircle(circleX, getHeight() / 2, circleRadius, paint);
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();

        final float translateX = getWidth() / 11;

        ValueAnimator translationAnim = ValueAnimator.ofFloat(getWidth() - translateX, getWidth() / 2);
        translationAnim.setDuration(650);
        translationAnim.setInterpolator(new LinearInterpolator());
        translationAnim.setRepeatCount(ValueAnimator.INFINITE);
        translationAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                circleX = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        translationAnim.start();

        ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 122);
        alphaAnim.setDuration(650);
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                alpha = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        alphaAnim.start();

        ValueAnimator firstAnim = ValueAnimator.ofFloat(0, 45, 0);
        firstAnim.setDuration(650);
        firstAnim.setRepeatCount(ValueAnimator.INFINITE);
        firstAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                degrees1 = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        firstAnim.start();

        ValueAnimator secondAnim = ValueAnimator.ofFloat(0, -45, 0);
        secondAnim.setDuration(650);
        secondAnim.setRepeatCount(ValueAnimator.INFINITE);
        secondAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                degrees2 = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        secondAnim.start();

        animators.add(translationAnim);
        animators.add(alphaAnim);
        animators.add(firstAnim);
        animators.add(secondAnim);

        return animators;
    }
}
