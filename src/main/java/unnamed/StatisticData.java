/*
 * Immutable pair of an event type and its data string, both fixed at construction; null values are
 * stored as given.
 */
package unnamed;

/**
 * 一条统计数据
 */
public class StatisticData {

    private final String eventType;
    private final String eventData;

    public StatisticData(String eventType, String eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    public String getEventType() { return eventType; }
    public String getEventData() { return eventData; }
}
