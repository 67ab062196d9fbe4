/*
 * Immutable payload whose receivers read the int type to tell events apart.
 */
package event;

/**
 * EventBus 消息：type 3 打开了我的消息
 */
public class MessageEvent {
    private final int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
