/*
 * Spreads download snapshots over a fixed set of single-thread lanes, so that each snapshot for
 * one download id is handled in order on one thread while different downloads run in parallel.
 * dispatch picks a lane under a lock on lanes. The lane's executor then calls the shared handler
 * and removes the id again, so a download stays tied to its lane only while it has pending
 * snapshots.
 */
package download.dispatch;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * 消息分发
 */
public class FlowPool {

    public final MessageRouter.SnapshotHandler handler;
    public final List<FlowLane> lanes;

    public FlowPool(int poolSize, MessageRouter.SnapshotHandler handler) {
        this.handler = handler;
        this.lanes = new ArrayList<>();
        for (int i = 0; i < poolSize; i++) {
            lanes.add(new FlowLane(i));
        }
    }

    /**
     * 根据收到的某个的下载的id，分发给对应的消息队列，
     */
    public void dispatch(MessageSnapshot snapshot) {
        /**
         *  FlowLane 消息队列
         */
        FlowLane handler = null;
        try {
            // The lock covers both the lane lookup and addId, and lane runnables take the same
            // lock to remove ids, so lane choice and cleanup never interleave.
            synchronized (this.lanes) {

                int downloadId = snapshot.getId();

                // A download still queued on a lane goes to that same lane, which keeps its
                // snapshots in order.
                for (FlowLane lane : this.lanes) {

                    if (lane.ids.contains(downloadId)) {
                        handler = lane;
                        break;
                    }

                }

                if (handler == null) {

                    int minSize = 0;//最小的任务数量

                    // Otherwise the first empty lane wins, else the lane with the fewest pending
                    // ids: sizes 2, 1, 3 pick the second lane. minSize 0 only means that no lane
                    // has been chosen yet.
                    for (FlowLane lane : this.lanes) {

                        //如果当前队列的任务是0则直接使用这个队列
                        if (lane.ids.size() <= 0) {
                            handler = lane;
                            break;
                        }

                        if (minSize == 0 || lane.ids.size() < minSize) {
                            minSize = lane.ids.size();//当前队列最小的任务数量
                            handler = lane;//记录下当前最小的队列
                        }

                    }

                }

                //将任务id分发给对应的队列的id集合当中
                handler.addId(downloadId);
            }
        } finally {

            // Posting runs outside the lock, in finally.
            handler.post(snapshot);

        }

    }


    //单线程的消息队列
    public class FlowLane {

        /**
         * Holds one entry per queued snapshot, so an id repeats while several of its snapshots
         * wait; the entries are guarded by the lanes lock.
         */
        public final List<Integer> ids = new ArrayList<>();

        public final Executor executor;

        public FlowLane(int poolId) {
            executor = FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + poolId);
        }

        public void addId(int id) {
            this.ids.add(id);
        }

        public void post(final MessageSnapshot snapshot) {

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    //将消息传递出去
                    FlowPool.this.handler.handle(snapshot);
                    synchronized (lanes) {
                        // The Object cast selects remove(Object), which drops one matching entry
                        // instead of treating the id as an index.
                        ids.remove((Object) snapshot.getId());
                    }
                }
            });

        }

    }


}
