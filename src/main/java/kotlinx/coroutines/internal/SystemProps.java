/*
 * Static Java entry points that forward to SystemPropsKt to read system properties as int, long,
 * boolean or string, with a default and bounds passed through. The two $default variants stand in
 * for Kotlin default arguments: they replace the chosen bounds before forwarding and never use the
 * marker.
 */
package kotlinx.coroutines.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 交给 kotlinx 的 SystemPropsKt 的静态入口；默认参数形式：mask 第 4 位取 min = 1，第 8 位取 max = MAX_VALUE
 */
public final class SystemProps {

    public static long systemProp$default(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        // For example, mask 12 sets both bits, so systemProp$default("p", 64, 0, 0, 12, null)
        // forwards a minimum of 1 and a maximum of Long.MAX_VALUE, and the 0 bounds passed in are
        // ignored.
        if ((mask & 4) != 0) {
            minValue = 1L;
        }
        if ((mask & 8) != 0) {
            maxValue = Long.MAX_VALUE;
        }
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    public static final int systemProp(@NotNull String propertyName, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    public static final long systemProp(@NotNull String propertyName, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    @Nullable
    public static final String systemProp(@NotNull String propertyName) {
        return SystemPropsKt.systemProp(propertyName);
    }

    public static final int getAVAILABLE_PROCESSORS() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    public static final boolean systemProp(@NotNull String propertyName, boolean defaultValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue);
    }

    public static int systemProp$default(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        // Same rule as the long variant, with Integer.MAX_VALUE as the ceiling; mask 4 alone keeps
        // the caller's maxValue.
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }
}
