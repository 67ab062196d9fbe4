package download.dispatch;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class MessageRouter {
    public volatile FlowPool flow;
    public volatile SnapshotHandler statusSource;

    public static MessageRouter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A snapshot that flows directly (IFlowDirectly: the warn and completed ones) goes straight to
     * the listener on the caller's thread, skipping the lanes. Every
     * other snapshot is queued by lane. Both kinds are dropped while no listener is set.
     */
    public void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof IFlowDirectly) {
            if (statusSource == null) return;
            statusSource.handle(snapshot);
        } else {
            if (flow == null) return;
            flow.dispatch(snapshot);
        }
    }

    /**
     * Each non-null handler gets a fresh five-lane pool. Null clears both fields, so later
     * snapshots are dropped.
     */
    public void setListener(SnapshotHandler handler) {
        this.statusSource = handler;
        if (handler != null)
            flow = new FlowPool(5, handler);
        else
            flow = null;
    }

    public interface SnapshotHandler {
        void handle(MessageSnapshot snapshot);
    }

    public static final class InstanceHolder {
        public static final MessageRouter INSTANCE = new MessageRouter();

        public static MessageRouter getInstance() {
            return INSTANCE;
        }
    }

}
