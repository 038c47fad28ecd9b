/*
 * Global debug flag, false by default; DeviceActivateManager.init sets it.
 */
package unnamed;

/**
 * 调试开关
 */
public class DebugConfig {
    public static boolean isDebug;
}
