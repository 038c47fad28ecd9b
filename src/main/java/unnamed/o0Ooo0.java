package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * 数值动画，包装框架的 ValueAnimator
 */
public class o0Ooo0 extends o00oo {

    private final ValueAnimator valueAnimator;

    private o0Ooo0(ValueAnimator valueAnimator) {
        this.valueAnimator = valueAnimator;
    }

    /** ofFloat */
    public static o0Ooo0 o0ooo0oo(float... values) {
        return new o0Ooo0(ValueAnimator.ofFloat(values));
    }

    /** ofInt */
    public static o0Ooo0 o0oOOoOO(int... values) {
        return new o0Ooo0(ValueAnimator.ofInt(values));
    }

    /** setDuration */
    public void oOo000o(long duration) {
        valueAnimator.setDuration(duration);
    }

    /** setInterpolator */
    public void o0o0O000(TimeInterpolator interpolator) {
        valueAnimator.setInterpolator(interpolator);
    }

    /** setRepeatCount */
    public void oOO00ooO(int repeatCount) {
        valueAnimator.setRepeatCount(repeatCount);
    }

    /** setStartDelay（框架把负值当作 0） */
    public void oOOooOOo(long startDelay) {
        valueAnimator.setStartDelay(startDelay);
    }

    /** addUpdateListener */
    public void o0oOOoo0(final OO0O000 listener) {
        valueAnimator.addUpdateListener(animation -> listener.ooOOOoo0(this));
    }

    /** getAnimatedValue */
    public Object oo000oo0() {
        return valueAnimator.getAnimatedValue();
    }

    /** start */
    public void ooOOoO0O() {
        valueAnimator.start();
    }

    /** AnimatorUpdateListener */
    public interface OO0O000 {
        void ooOOOoo0(o0Ooo0 animation);
    }
}
