package account;

/**
 * EventBus 账号消息：type 2 打开了设置
 */
public class AccountEvent {
    private final int type;

    public AccountEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
