/*
 * Carries a new user identify string with an int code for EventBus subscribers; only the string
 * has a getter.
 */
package unnamed;

/**
 * EventBus 用户标识变更事件
 */
public class UserIdentifyEvent {

    private final int what;
    private final String userIdentify;

    public UserIdentifyEvent(int what, String userIdentify) {
        this.what = what;
        this.userIdentify = userIdentify;
    }

    public String getUserIdentify() { return userIdentify; }
}
