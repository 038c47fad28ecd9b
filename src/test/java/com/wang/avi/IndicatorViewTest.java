/*
 * Renders indicator views with Robolectric into 110×110 bitmaps and checks pixel colours at the
 * start of the animation and again after moving the paused frame clock 400 ms. pauseFrames runs
 * before each test so that frames advance only through advance, and render must be called after
 * advance to see the newer frame.
 */
package com.wang.avi;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.wang.avi.indicator.PacmanIndicator;
import com.wang.avi.indicator.BallGridPulseIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IndicatorViewTest {

    @Before
    public void pauseFrames() {
        // 帧只随时钟推进，动画停在中途
        ShadowChoreographer.setPaused(true);
    }

    /** 逐帧推进时钟 */
    private static void advance(int millis) {
        // Steps in 10 ms slices and rounds up: 400 gives 40 idles, while 405 gives 41 (410 ms);
        // each idle runs the main-looper work due by then.
        for (int i = 0; i < millis; i += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * EXACTLY specs force a 110 px square whatever the view prefers; in the fresh ARGB_8888
     * bitmap, pixels that nothing draws on stay fully transparent.
     */
    private static Bitmap render(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(110, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(110, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 110, 110);
        Bitmap bitmap = Bitmap.createBitmap(110, 110, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void pacmanDrawsMouthAndBallThatMoves() {
        IndicatorView view = new IndicatorView(RuntimeEnvironment.getApplication(), new PacmanIndicator(), Color.RED);
        Bitmap start = render(view);
        // 嘴的两片扇形都在中心附近，球从右侧 (100, 55) 出发
        assertEquals(Color.RED, start.getPixel(45, 45));
        assertEquals(Color.RED, start.getPixel(45, 65));
        assertEquals(Color.RED, start.getPixel(100, 55));

        advance(400);
        Bitmap middle = render(view);
        // 球向嘴移动，离开了起点
        assertEquals(Color.TRANSPARENT, middle.getPixel(100, 55));
        assertEquals(Color.TRANSPARENT, middle.getPixel(105, 55));
    }

    @Test
    public void ballGridDrawsNineBallsAndPulses() {
        IndicatorView view = new IndicatorView(RuntimeEnvironment.getApplication(), new BallGridPulseIndicator(), Color.BLUE);
        Bitmap start = render(view);
        // 半径 (110 - 16) / 6，九个球的中心间隔 2r + 4
        float radius = (110 - 16) / 6f;
        float origin = 55 - (4 + radius * 2);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                int x = Math.round(origin + (radius * 2 + 4) * j);
                int y = Math.round(origin + (radius * 2 + 4) * i);
                // OR-ing in 0xFF000000 forces full alpha, so only the RGB channels must match blue
                // even if the ball is drawn translucent.
                assertEquals(Color.BLUE, start.getPixel(x, y) | 0xFF000000);
            }
        }
        // 球之间的空隙不着色
        assertEquals(Color.TRANSPARENT, start.getPixel(Math.round(origin + radius + 2), Math.round(origin)));

        advance(400);
        // The next check at (33, 20) lies 2 px inside the first ball's full-size edge, so it turns
        // transparent once that ball has shrunk by more than 2 px.
        Bitmap later = render(view);
        // 第一个球（时长 720ms）缩小，边缘不再着色
        assertEquals(Color.TRANSPARENT, later.getPixel(Math.round(origin + radius - 2), Math.round(origin)));
    }
}
