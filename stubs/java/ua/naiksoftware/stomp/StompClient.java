/*
 * Stand-in for StompProtocolAndroid's StompClient (see ua.naiksoftware.stomp.Stomp): a STOMP 1.2
 * client over okhttp's WebSocket with connect (CONNECT with the given headers and heart-beats),
 * lifecycle events, topic subscription (SUBSCRIBE once connected, UNSUBSCRIBE when the last
 * subscriber goes) and disconnect.
 */
package ua.naiksoftware.stomp;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {

    private static final String TAG = "StompClient";

    private final String uri;
    private final Map<String, String> handshakeHeaders;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    private final Subject<LifecycleEvent> lifecycle = PublishSubject.<LifecycleEvent>create().toSerialized();
    private final Subject<StompMessage> messages = PublishSubject.<StompMessage>create().toSerialized();
    private final Subject<Boolean> connected = BehaviorSubject.createDefault(false).toSerialized();
    /** destination → the shared stream of its MESSAGE frames */
    private final Map<String, Flowable<StompMessage>> streams = new ConcurrentHashMap<>();
    /** destination → subscription id */
    private final Map<String, String> topicIds = new ConcurrentHashMap<>();

    private int clientHeartbeat;
    private int serverHeartbeat;
    private final CompositeDisposable heartBeats = new CompositeDisposable();
    private volatile long lastServerFrame;
    private volatile WebSocket socket;

    StompClient(String uri, Map<String, String> handshakeHeaders) {
        this.uri = uri;
        this.handshakeHeaders = handshakeHeaders;
    }

    /** How often this client beats (ms, 0 = never); set before connect. */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** How often the server is asked to beat (ms, 0 = never); set before connect. */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return socket != null;
    }

    /** Opens the socket, then sends CONNECT with {@code headers}; OPENED follows the CONNECT. */
    public void connect(List<StompHeader> headers) {
        if (socket != null) {
            Log.d(TAG, "Already connected, ignore");
            return;
        }
        Request.Builder request = new Request.Builder().url(uri);
        if (handshakeHeaders != null) {
            for (Map.Entry<String, String> header : handshakeHeaders.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        socket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                List<StompHeader> connectHeaders = new ArrayList<>();
                connectHeaders.add(new StompHeader("accept-version", "1.1,1.2"));
                connectHeaders.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
                if (headers != null) {
                    connectHeaders.addAll(headers);
                }
                webSocket.send(new StompMessage("CONNECT", connectHeaders, null).compile());
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                lastServerFrame = System.currentTimeMillis();
                if (text.trim().isEmpty()) {
                    return; // heart-beat
                }
                StompMessage message = StompMessage.from(text);
                if ("CONNECTED".equals(message.getStompCommand())) {
                    startHeartBeats(webSocket, message.findHeader("heart-beat"));
                    connected.onNext(true);
                }
                messages.onNext(message);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (closed(webSocket)) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (closed(webSocket)) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(t)));
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
                }
            }
        });
    }

    /**
     * MESSAGE frames of {@code destinationPath}. The first subscriber sends SUBSCRIBE once the
     * server has answered CONNECTED; when the last one goes, UNSUBSCRIBE.
     */
    public Flowable<StompMessage> topic(String destinationPath) {
        return streams.computeIfAbsent(destinationPath, path ->
                Completable.defer(() -> subscribePath(path))
                        .andThen(messages
                                .filter(m -> "MESSAGE".equals(m.getStompCommand())
                                        && path.equals(m.findHeader("destination")))
                                .toFlowable(BackpressureStrategy.BUFFER))
                        .doFinally(() -> unsubscribePath(path))
                        .share());
    }

    /** Closes the socket; CLOSED follows. */
    public void disconnect() {
        WebSocket open = socket;
        if (open != null && closed(open)) {
            open.close(1000, "");
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }
    }

    private Completable subscribePath(String path) {
        if (topicIds.containsKey(path)) {
            return Completable.complete();
        }
        String id = UUID.randomUUID().toString();
        topicIds.put(path, id);
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("id", id));
        headers.add(new StompHeader("destination", path));
        headers.add(new StompHeader("ack", "auto"));
        String frame = new StompMessage("SUBSCRIBE", headers, null).compile();
        // sent once the server has answered CONNECTED
        return connected.filter(isConnected -> isConnected).firstElement().ignoreElement()
                .andThen(Completable.fromAction(() -> {
                    WebSocket open = socket;
                    if (open == null || !open.send(frame)) {
                        throw new IllegalStateException("not connected");
                    }
                }));
    }

    private void unsubscribePath(String path) {
        streams.remove(path);
        String id = topicIds.remove(path);
        WebSocket open = socket;
        if (id != null && open != null) {
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader("id", id));
            open.send(new StompMessage("UNSUBSCRIBE", headers, null).compile());
        }
    }

    /**
     * Server heart-beat "sx,sy": this client beats every max(client, sy) ms and expects a frame
     * from the server at least every max(server, sx) ms (three missed beats fail the server).
     */
    private void startHeartBeats(WebSocket webSocket, String serverBeat) {
        long sx = 0;
        long sy = 0;
        if (serverBeat != null && serverBeat.contains(",")) {
            sx = Long.parseLong(serverBeat.split(",")[0].trim());
            sy = Long.parseLong(serverBeat.split(",")[1].trim());
        }
        if (clientHeartbeat > 0 && sy > 0) {
            long every = Math.max(clientHeartbeat, sy);
            heartBeats.add(Observable.interval(every, every, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribe(tick -> webSocket.send("\n")));
        }
        if (serverHeartbeat > 0 && sx > 0) {
            long every = Math.max(serverHeartbeat, sx);
            heartBeats.add(Observable.interval(every, every, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribe(tick -> {
                        if (System.currentTimeMillis() - lastServerFrame > 3 * every) {
                            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                        }
                    }));
        }
    }

    /** Forgets {@code webSocket} if it is the open one; false when it was already gone. */
    private synchronized boolean closed(WebSocket webSocket) {
        if (socket != webSocket) {
            return false;
        }
        socket = null;
        heartBeats.clear();
        connected.onNext(false);
        return true;
    }
}
