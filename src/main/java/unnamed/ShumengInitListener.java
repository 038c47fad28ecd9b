package unnamed;

/**
 * 数盟初始化结果，cdid 无效时为 null
 */
public interface ShumengInitListener {
    /**
     * Tests see success false with a null cdid when the device id is missing.
     */
    void onInitResult(boolean success, String cdid);
}
