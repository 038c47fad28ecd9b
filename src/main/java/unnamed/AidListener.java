package unnamed;

/**
 * 风控 aid 结果
 */
public interface AidListener {
    /**
     * code and aid are passed on as received.
     */
    void onAidResult(int code, String aid);
}
