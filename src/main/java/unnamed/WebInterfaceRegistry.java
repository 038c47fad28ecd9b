/*
 * Keeps one shared map from interface name to class, plus a single close callback that each
 * setCallback call replaces.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网页 JS 接口登记处：SceneSdkWebView 按名字创建并添加这里登记的接口类；页面要求关闭时调用保存的回调
 */
public class WebInterfaceRegistry {

    private static final WebInterfaceRegistry INSTANCE = new WebInterfaceRegistry();

    /**
     * LinkedHashMap keeps first-registration order; registering an existing name again swaps in
     * the new class but keeps its original place.
     */
    private final Map<String, Class<?>> interfaces = new LinkedHashMap<>();
    private Runnable callback;

    public static WebInterfaceRegistry getInstance() {
        return INSTANCE;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public Runnable getCallback() {
        return callback;
    }

    public void registerInterface(String name, Class<?> type) {
        interfaces.put(name, type);
    }

    /**
     * Returns the live map itself, so callers see later registrations, and any change they make
     * alters the registry.
     */
    public Map<String, Class<?>> getInterfaces() {
        return interfaces;
    }
}
