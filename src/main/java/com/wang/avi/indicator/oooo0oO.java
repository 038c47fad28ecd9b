package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.o00oo;
import unnamed.o0Ooo0;

public class oooo0oO extends BaseIndicatorController {

    private float ooOOoO0O;
    private float ooooO0oo;

    private int oOO0o000;
    private float o00ooo00;

    @Override
    public void o000OoO(Canvas canvas, Paint paint) {
        oOOo0o0o(canvas, paint);
        O00000OO(canvas, paint);
    }

    private void oOOo0o0o(Canvas canvas, Paint paint) {
        float translateX = ooOOoO0O() / 2;
        float translateY = o00ooo00() / 2;

        RectF rectF = new RectF(-translateX / 1.7f, -translateY / 1.7f, translateX / 1.7f, translateY / 1.7f);
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.rotate(ooOOoO0O);
        paint.setAlpha(255);
        canvas.drawArc(rectF, 0, 270, true, paint);
        canvas.restore();

        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.rotate(ooooO0oo);
        paint.setAlpha(255);
        canvas.drawArc(rectF, 90, 270, true, paint);
        canvas.restore();
    }

    private void O00000OO(Canvas canvas, Paint paint) {
        float circleRadius = ooOOoO0O() / 11;
        paint.setAlpha(oOO0o000);
        canvas.drawCircle(o00ooo00, o00ooo00() / 2, circleRadius, paint);
    }

    @Override
    public List<o00oo> ooOOOoo0() {
        List<o00oo> animators = new ArrayList<>();

        final float translateX = ooOOoO0O() / 11;

        o0Ooo0 translationAnim = o0Ooo0.o0ooo0oo(ooOOoO0O() - translateX, ooOOoO0O() / 2);
        translationAnim.oOo000o(650);
        translationAnim.o0o0O000(new LinearInterpolator());
        translationAnim.oOO00ooO(-1);
        translationAnim.o0oOOoo0(new o0Ooo0.OO0O000() {
            @Override
            public void ooOOOoo0(o0Ooo0 animation) {
                oooo0oO.this.o00ooo00 = (float) animation.oo000oo0();
                oooo0oO.this.OO0O000();
            }
        });

        translationAnim.ooOOoO0O();

        o0Ooo0 alphaAnim = o0Ooo0.o0oOOoOO(255, 122);
        alphaAnim.oOo000o(650);
        alphaAnim.oOO00ooO(-1);
        alphaAnim.o0oOOoo0(new o0Ooo0.OO0O000() {
            @Override
            public void ooOOOoo0(o0Ooo0 animation) {
                oooo0oO.this.oOO0o000 = (int) animation.oo000oo0();
                oooo0oO.this.OO0O000();
            }
        });
        alphaAnim.ooOOoO0O();

        o0Ooo0 firstAnim = o0Ooo0.o0ooo0oo(0, 45, 0);
        firstAnim.oOo000o(650);
        firstAnim.oOO00ooO(-1);
        firstAnim.o0oOOoo0(new o0Ooo0.OO0O000() {
            @Override
            public void ooOOOoo0(o0Ooo0 animation) {
                oooo0oO.this.ooOOoO0O = (float) animation.oo000oo0();
                oooo0oO.this.OO0O000();
            }
        });
        firstAnim.ooOOoO0O();

        o0Ooo0 secondAnim = o0Ooo0.o0ooo0oo(0, -45, 0);
        secondAnim.oOo000o(650);
        secondAnim.oOO00ooO(-1);
        secondAnim.o0oOOoo0(new o0Ooo0.OO0O000() {
            @Override
            public void ooOOOoo0(o0Ooo0 animation) {
                oooo0oO.this.ooooO0oo = (float) animation.oo000oo0();
                oooo0oO.this.OO0O000();
            }
        });
        secondAnim.ooOOoO0O();

        animators.add(translationAnim);
        animators.add(alphaAnim);
        animators.add(firstAnim);
        animators.add(secondAnim);


        return animators;
    }
}
