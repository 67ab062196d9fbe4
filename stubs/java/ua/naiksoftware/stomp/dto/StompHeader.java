/*
 * Stand-in for StompProtocolAndroid's StompHeader (see ua.naiksoftware.stomp.Stomp).
 */
package ua.naiksoftware.stomp.dto;

/**
 * One header line of a STOMP frame.
 */
public class StompHeader {

    private final String key;
    private final String value;

    public StompHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "StompHeader{" + key + '=' + value + '}';
    }
}
