/*
 * Wraps a StatisticData with an int code, both fixed at construction; only the data has a getter.
 */
package unnamed;

/**
 * EventBus 统计事件
 */
public class StatisticEvent {

    private final int what;
    private final StatisticData data;

    public StatisticEvent(int what, StatisticData data) {
        this.what = what;
        this.data = data;
    }

    public StatisticData getData() { return data; }
}
