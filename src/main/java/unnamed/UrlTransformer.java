/*
 * Prefixes host2 to any URL that does not start with "http", which also leaves "https" URLs alone;
 * for example, "a/b" becomes host2 + "a/b".
 */
package unnamed;

import com.xm.ark.base.net.NetSeverUtils;

/**
 * 相对地址补上 SDK 后端地址
 */
public class UrlTransformer {

    public static String transform(String url) {
        return url.startsWith("http") ? url : NetSeverUtils.getHost2() + url;
    }
}
