package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import unnamed.o00oo;
import unnamed.o0Ooo0;

public class ooooO0oo extends BaseIndicatorController {

    float[] oOO0o000 = {1, 1, 1, 1, 1, 1, 1, 1, 1};
    int[] o00ooo00 = {255, 255, 255, 255, 255, 255, 255, 255, 255};

    @Override
    public void o000OoO(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        float radius = (ooOOoO0O() - circleSpacing * 4) / 6;
        float x = ooOOoO0O() /2 - (circleSpacing + radius * 2);
        float y = ooOOoO0O() / 2 - (circleSpacing + radius * 2);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                canvas.save();
                float translateX = x + radius * 2 * j + circleSpacing * j;
                float translateY = y + radius * 2 * i + circleSpacing * i;
                canvas.translate(translateX, translateY);
                canvas.scale(oOO0o000[i * 3 + j], oOO0o000[i * 3 + j]);
                paint.setAlpha(o00ooo00[i * 3 + j]);
                canvas.drawCircle(0, 0, radius, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public List<o00oo> ooOOOoo0() {
        List<o00oo> animators = new ArrayList<>();
        int[] duration = {720, 1020, 1280, 1420, 1450, 1180, 870, 1450, 1060};
        int[] delays = {-60, 250, -170, 480, 310, 30, 460, 780, 450};
        for (int i = 0; i < 9; i++) {
            final int index = i;

            o0Ooo0 scaleAnim = o0Ooo0.o0ooo0oo(1f, 0.5f, 1f);
            scaleAnim.oOo000o(duration[index]);
            scaleAnim.oOO00ooO(-1);
            scaleAnim.oOOooOOo(delays[index]);
            scaleAnim.o0oOOoo0(new o0Ooo0.OO0O000() {
                @Override
                public void ooOOOoo0(o0Ooo0 animation) {
                    ooooO0oo.this.oOO0o000[index] = (float) animation.oo000oo0();
                    ooooO0oo.this.OO0O000();
                }
            });
            scaleAnim.ooOOoO0O();

            o0Ooo0 alphaAnim = o0Ooo0.o0oOOoOO(255, 210, 122, 255);
            alphaAnim.oOo000o(duration[index]);
            alphaAnim.oOO00ooO(-1);
            alphaAnim.oOOooOOo(delays[index]);
            alphaAnim.o0oOOoo0(new o0Ooo0.OO0O000() {
                @Override
                public void ooOOOoo0(o0Ooo0 animation) {
                    ooooO0oo.this.o00ooo00[index] = (int) animation.oo000oo0();
                    ooooO0oo.this.OO0O000();
                }
            });

            alphaAnim.ooOOoO0O();
            animators.add(scaleAnim);
            animators.add(alphaAnim);
        }
        return animators;
    }
}
