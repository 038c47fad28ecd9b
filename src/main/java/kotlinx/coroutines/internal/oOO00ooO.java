package kotlinx.coroutines.internal;

/**
 * 有界数值与布尔系统属性，交给 kotlinx 的 SystemPropsKt
 */
final class oOO00ooO {

    private oOO00ooO() {
    }

    static boolean o00ooo00(String propertyName, boolean defaultValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue);
    }

    static int ooOOOoo0(String propertyName, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    /** 默认参数形式：mask 第 4 位取 min = 1，第 8 位取 max = Integer.MAX_VALUE */
    static int oOO0o000(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return ooOOOoo0(propertyName, defaultValue, minValue, maxValue);
    }

    static long o000OoO(String propertyName, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    /** 默认参数形式：mask 第 4 位取 min = 1，第 8 位取 max = Long.MAX_VALUE */
    static long ooOOoO0O(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        if ((mask & 4) != 0) {
            minValue = 1L;
        }
        if ((mask & 8) != 0) {
            maxValue = Long.MAX_VALUE;
        }
        return o000OoO(propertyName, defaultValue, minValue, maxValue);
    }
}
