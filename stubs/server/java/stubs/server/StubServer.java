/*
 * Stand-in for the app's API server (the real one can't be had), for tests and the start under
 * Robolectric. Over okhttp's MockWebServer it:
 *  - answers "METHOD path" from stub-data.json (test resources) and from answers a test sets at run
 *    time, wrapped in the envelope BaseResponse reads: {"code":0,"message":"success","data":...}
 *    ("code" first: BaseRespUtils cuts the body at the first comma). Data-file keys starting with
 *    "RAW " give the whole body as is. An unknown endpoint answers HTTP 404;
 *  - records every request (method, path, headers, body);
 *  - speaks enough STOMP on <BASE_URL>privateServer/websocket for StompChatClient.
 * The path of a key is relative to /api/ (BASE_URL); other paths keep their first segment
 * ("cdmapi/...", "pay/..."). A key with a query string matches only that query; one without
 * matches any query.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.network.url.Constant;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StubServer {

    private static final String DATA_FILE = "stub-data.json";
    private static final String API_PREFIX = "/api/";
    private static final String SOCKET_PATH = "privateServer/websocket";

    private static StubServer instance;

    /** The server of this JVM, started on first use. */
    public static synchronized StubServer get() {
        if (instance == null) {
            instance = new StubServer();
        }
        return instance;
    }

    /** A recorded HTTP request. {@code path} is relative like the keys, with its query string. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Headers headers;
        public final String body;

        Request(String method, String path, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name);
        }

        boolean matches(String p) {
            return path.equals(p) || withoutQuery(path).equals(p);
        }

        @Override
        public String toString() {
            return method + " " + path;
        }
    }

    /** A STOMP frame the client sent. */
    public static final class Frame {
        public final String command;
        public final Map<String, String> headers;
        public final String body;

        Frame(String command, Map<String, String> headers, String body) {
            this.command = command;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return command + " " + headers + " " + body;
        }
    }

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Subscription {
        final WebSocket socket;
        final String id;
        final String destination;

        Subscription(WebSocket socket, String id, String destination) {
            this.socket = socket;
            this.id = id;
            this.destination = destination;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Answer> fileAnswers = new HashMap<>();
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private final List<Frame> frames = new ArrayList<>();
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Map<WebSocket, ScheduledFuture<?>> sockets = new LinkedHashMap<>();
    private final ScheduledExecutorService heartBeats = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "StubServer heart-beat");
        t.setDaemon(true);
        return t;
    });
    private int messageId;

    private StubServer() {
        loadDataFile();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        try {
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ===================== URLs =====================

    /** This server's URL for a path, e.g. url("/api/") = what BASE_URL becomes. */
    public String url(String path) {
        return server.url(path).toString();
    }

    /**
     * Points Constant's URL fields on the API host (Retrofit base URLs and web pages) at this
     * server, each keeping its path. Constant.initConfig rebuilds them, so call this after it.
     */
    public void pointConstant() {
        Constant.HK_DOMAIN = here(Constant.HK_DOMAIN);
        Constant.CDM_DOMAIN = here(Constant.CDM_DOMAIN);
        Constant.BASE_HEALTH = here(Constant.BASE_HEALTH);
        Constant.BASE_URL = here(Constant.BASE_URL);
        Constant.BASE_URL_SLOW = here(Constant.BASE_URL_SLOW);
        Constant.WX_PAY_URL = here(Constant.WX_PAY_URL);
        Constant.ONE_BY_ONE_BASE_URL = here(Constant.ONE_BY_ONE_BASE_URL);
        Constant.ALBUM_SHARE_BASE_URL = here(Constant.ALBUM_SHARE_BASE_URL);
        Constant.H5_PAGE_ORDER_URL = here(Constant.H5_PAGE_ORDER_URL);
        Constant.H5_PAGE_ORDER_CONFIRM_URL = here(Constant.H5_PAGE_ORDER_CONFIRM_URL);
        Constant.H5_PAGE_24_URL = here(Constant.H5_PAGE_24_URL);
        Constant.H5_PAGE_24_ORDER_LIST_URL = here(Constant.H5_PAGE_24_ORDER_LIST_URL);
        Constant.H5_PAGE_PAY_RETURN_URL = here(Constant.H5_PAGE_PAY_RETURN_URL);
        Constant.H5_PAGE_EMPLOEE_WELFARE_URL = here(Constant.H5_PAGE_EMPLOEE_WELFARE_URL);
        Constant.BASE_CHRONIC_URL = here(Constant.BASE_CHRONIC_URL);
        Constant.BASE_CHRONIC_NUTRITION_PLAN_URL = here(Constant.BASE_CHRONIC_NUTRITION_PLAN_URL);
        Constant.BASE_CHRONIC_HEALTH_DATA_MORE_URL = here(Constant.BASE_CHRONIC_HEALTH_DATA_MORE_URL);
        Constant.ONE_ONE_ROOM_BASE_URL = here(Constant.ONE_ONE_ROOM_BASE_URL);
        Constant.ONE_ONE_ROOM_SELF_URL = here(Constant.ONE_ONE_ROOM_SELF_URL);
        Constant.XFLOW_SERVER_URL = here(Constant.XFLOW_SERVER_URL);
        Constant.XFLOW_VISUALIZED_SERVER_URL = here(Constant.XFLOW_VISUALIZED_SERVER_URL);
    }

    /** Swaps scheme and host of a URL for this server's, keeping the rest. */
    private String here(String url) {
        int hostStart = url.indexOf("://") + 3;
        int slash = url.indexOf('/', hostStart);
        String origin = url("/");
        return origin.substring(0, origin.length() - 1) + (slash < 0 ? "" : url.substring(slash));
    }

    // ===================== answers =====================

    /** Answers {@code key} ("GET user/loginInfo") with code 0, "success" and {@code data}. */
    public void answer(String key, Object data) {
        answer(key, 0, "success", data);
    }

    /** Answers {@code key} with HTTP 200 and the envelope of {@code code}, {@code message}, {@code data}. */
    public void answer(String key, int code, String message, Object data) {
        answers.put(key, new Answer(200, envelope(code, message, data)));
    }

    /** Answers {@code key} with {@code status} and {@code body} as is (no envelope). */
    public void answerRaw(String key, int status, String body) {
        answers.put(key, new Answer(status, body));
    }

    /** The response envelope, "code" first. {@code data} may be any object or a JsonElement. */
    public static String envelope(int code, String message, Object data) {
        return "{\"code\":" + code + ",\"message\":" + GSON.toJson(message) + ",\"data\":" + GSON.toJson(data) + "}";
    }

    /** Clears recorded requests and frames, run-time answers, and drops the chat sockets. */
    public void reset() {
        answers.clear();
        dropSocket();
        synchronized (this) {
            requests.clear();
            frames.clear();
            subscriptions.clear();
        }
    }

    private void loadDataFile() {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream(DATA_FILE);
        if (in == null) {
            return;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                if (e.getKey().startsWith("RAW ")) {
                    fileAnswers.put(e.getKey().substring(4), new Answer(200, GSON.toJson(e.getValue())));
                } else {
                    fileAnswers.put(e.getKey(), new Answer(200, envelope(0, "success", e.getValue())));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private MockResponse answer(RecordedRequest request) {
        String path = relative(request.getPath());
        if (withoutQuery(path).equals(SOCKET_PATH)) {
            record(request, path);
            return new MockResponse().withWebSocketUpgrade(new Stomp());
        }
        String key = request.getMethod() + " " + path;
        String anyQuery = request.getMethod() + " " + withoutQuery(path);
        Answer answer;
        // the answer is chosen before a test waiting for this request sees it, so the test may change it for the next one
        synchronized (this) {
            answer = answers.get(key);
            if (answer == null) answer = answers.get(anyQuery);
            if (answer == null) answer = fileAnswers.get(key);
            if (answer == null) answer = fileAnswers.get(anyQuery);
            record(request, path);
        }
        if (answer == null) {
            System.err.println("StubServer: no answer for " + key);
            return new MockResponse().setResponseCode(404).setBody("no stub for " + key);
        }
        return new MockResponse().setResponseCode(answer.status)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(answer.body);
    }

    private synchronized void record(RecordedRequest request, String path) {
        requests.add(new Request(request.getMethod(), path, request.getHeaders(), request.getBody().readUtf8()));
        lastRequestAt = System.currentTimeMillis();
        notifyAll();
    }

    private long lastRequestAt;

    /** Waits until no request has come for {@code quietMillis} (at most {@code timeoutMillis}), so answers still on their way are delivered. */
    public synchronized void awaitQuiet(long quietMillis, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        long now;
        while ((now = System.currentTimeMillis()) < end && now - lastRequestAt < quietMillis) {
            wait(Math.max(1, Math.min(end, lastRequestAt + quietMillis) - now));
        }
    }

    private static String relative(String path) {
        return path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()) : path.substring(1);
    }

    private static String withoutQuery(String path) {
        int q = path.indexOf('?');
        return q < 0 ? path : path.substring(0, q);
    }

    // ===================== recorded requests =====================

    /** All requests recorded since the last take or reset; clears them. */
    public synchronized List<Request> takeRequests() {
        List<Request> taken = new ArrayList<>(requests);
        requests.clear();
        return taken;
    }

    /** The last recorded request to {@code path} (relative, query optional), or null. */
    public synchronized Request lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).matches(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** Waits up to {@code timeoutMillis} for a request to {@code path}; the last one, or null. */
    public synchronized Request awaitRequest(String path, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        Request found;
        while ((found = lastRequest(path)) == null && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return found;
    }

    // ===================== STOMP =====================

    /** Sends a MESSAGE frame to every subscriber of {@code destination}; how many got it. */
    public int send(String destination, String body) {
        List<Subscription> targets = new ArrayList<>();
        int id;
        synchronized (this) {
            for (Subscription s : subscriptions) {
                if (s.destination.equals(destination)) {
                    targets.add(s);
                }
            }
            id = ++messageId;
        }
        for (Subscription s : targets) {
            s.socket.send("MESSAGE\ndestination:" + destination + "\nsubscription:" + s.id
                    + "\nmessage-id:" + id + "\n\n" + body + "\0");
        }
        return targets.size();
    }

    /** The destinations subscribed on open sockets. */
    public synchronized Set<String> subscriptions() {
        Set<String> destinations = new LinkedHashSet<>();
        for (Subscription s : subscriptions) {
            destinations.add(s.destination);
        }
        return destinations;
    }

    /** Waits up to {@code timeoutMillis} until {@code destination} is subscribed. */
    public synchronized boolean awaitSubscription(String destination, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!subscriptions().contains(destination) && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return subscriptions().contains(destination);
    }

    /** The frames the client sent with {@code command} ("SEND", "SUBSCRIBE", ...), or all when null. */
    public synchronized List<Frame> frames(String command) {
        List<Frame> found = new ArrayList<>();
        for (Frame f : frames) {
            if (command == null || command.equals(f.command)) {
                found.add(f);
            }
        }
        return found;
    }

    /** Drops every open chat socket at once, without a close handshake: the client sees a failure. */
    public void dropSocket() {
        List<WebSocket> open;
        synchronized (this) {
            open = new ArrayList<>(sockets.keySet());
        }
        for (WebSocket socket : open) {
            // okhttp 4.12's cancel() fails on a server-side socket (it has no Call), so close the
            // connection under it.
            try {
                Field streams = RealWebSocket.class.getDeclaredField("streams");
                streams.setAccessible(true);
                ((RealWebSocket.Streams) streams.get(socket)).getSource().close();
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException(e);
            }
            closed(socket);
        }
    }

    private synchronized void closed(WebSocket socket) {
        ScheduledFuture<?> beat = sockets.remove(socket);
        if (beat != null) {
            beat.cancel(false);
        }
        subscriptions.removeIf(s -> s.socket == socket);
        notifyAll();
    }

    /** One chat socket: frames are COMMAND\nheader:value\n\nbody\0, heart-beats a lone EOL. */
    private final class Stomp extends WebSocketListener {

        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (StubServer.this) {
                sockets.put(socket, null);
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            for (String raw : text.split("\0")) {
                String frame = raw.replaceFirst("^[\r\n]+", "");
                if (!frame.isEmpty()) {
                    onFrame(socket, frame);
                }
            }
        }

        private void onFrame(WebSocket socket, String text) {
            int end = text.indexOf("\n\n");
            String head = end < 0 ? text : text.substring(0, end);
            String body = end < 0 ? "" : text.substring(end + 2);
            String[] lines = head.split("\r?\n");
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.putIfAbsent(lines[i].substring(0, colon), lines[i].substring(colon + 1));
                }
            }
            String command = lines[0].trim();
            synchronized (StubServer.this) {
                frames.add(new Frame(command, headers, body));
                if ("SUBSCRIBE".equals(command)) {
                    subscriptions.add(new Subscription(socket, headers.get("id"), headers.get("destination")));
                } else if ("UNSUBSCRIBE".equals(command)) {
                    subscriptions.removeIf(s -> s.socket == socket && s.id != null && s.id.equals(headers.get("id")));
                }
                StubServer.this.notifyAll();
            }
            if ("CONNECT".equals(command) || "STOMP".equals(command)) {
                connected(socket, headers.get("heart-beat"));
            }
            if (headers.containsKey("receipt")) {
                socket.send("RECEIPT\nreceipt-id:" + headers.get("receipt") + "\n\n\0");
            }
        }

        /** Client heart-beat cx,cy: the server takes cx and sends an EOL every cy ms. */
        private void connected(WebSocket socket, String heartBeat) {
            long cx = 0;
            long cy = 0;
            if (heartBeat != null && heartBeat.contains(",")) {
                cx = Long.parseLong(heartBeat.split(",")[0].trim());
                cy = Long.parseLong(heartBeat.split(",")[1].trim());
            }
            socket.send("CONNECTED\nversion:1.2\nheart-beat:" + cy + "," + cx + "\n\n\0");
            if (cy > 0) {
                ScheduledFuture<?> beat = heartBeats.scheduleAtFixedRate(() -> socket.send("\n"), cy, cy, TimeUnit.MILLISECONDS);
                synchronized (StubServer.this) {
                    if (sockets.containsKey(socket)) {
                        sockets.put(socket, beat);
                    } else {
                        beat.cancel(false);
                    }
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            closed(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            closed(socket);
        }
    }
}
