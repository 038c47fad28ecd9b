/*
 * Receives ad click and close events; neither carries data.
 */
package unnamed;

/**
 * 广告事件监听：点击与关闭
 */
public interface AdEventListener {

    void onAdClick();

    void onClose();
}
