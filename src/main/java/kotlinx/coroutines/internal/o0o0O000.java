package kotlinx.coroutines.internal;

/**
 * 字符串系统属性与处理器数量，交给 kotlinx 的 SystemPropsKt
 */
final class o0o0O000 {

    private o0o0O000() {
    }

    static String o000OoO(String propertyName) {
        return SystemPropsKt.systemProp(propertyName);
    }

    static int ooOOOoo0() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }
}
