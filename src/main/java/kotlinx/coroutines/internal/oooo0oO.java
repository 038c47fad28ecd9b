package kotlinx.coroutines.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 委托给 oOO00ooO 与 o0o0O000 的静态入口
 */
public final class oooo0oO {

    public static long OO0O000(String value, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return oOO00ooO.ooOOoO0O(value, defaultValue, minValue, maxValue, mask, marker);
    }

    public static final int o000OoO(@NotNull String $this$toIntBounded, int defaultValue, int minValue, int maxValue) {
        return oOO00ooO.ooOOOoo0($this$toIntBounded, defaultValue, minValue, maxValue);
    }

    public static final long o00ooo00(@NotNull String $this$toLongBounded, long defaultValue, long minValue, long maxValue) {
        return oOO00ooO.o000OoO($this$toLongBounded, defaultValue, minValue, maxValue);
    }

    @Nullable
    public static final String oOO0o000(@NotNull String propertyName) {
        return o0o0O000.o000OoO(propertyName);
    }

    public static final int ooOOOoo0() {
        return o0o0O000.ooOOOoo0();
    }

    public static final boolean ooOOoO0O(@NotNull String $this$systemProp, boolean defaultValue) {
        return oOO00ooO.o00ooo00($this$systemProp, defaultValue);
    }

    public static int ooooO0oo(String propName, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return oOO00ooO.oOO0o000(propName, defaultValue, minValue, maxValue, mask, marker);
    }
}
