/*
 * Stand-in for StompProtocolAndroid (com.github.NaikSoftware:StompProtocolAndroid 1.6.6, JitPack
 * only), which no registry here serves: STOMP 1.2 over okhttp's WebSocket, with the members the
 * app's chat client calls.
 */
package ua.naiksoftware.stomp;

import java.util.Map;

/**
 * Makes a STOMP client for a WebSocket address.
 */
public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    /**
     * @param uri                the WebSocket address (ws://, wss://, http:// or https://)
     * @param connectHttpHeaders headers of the WebSocket handshake
     */
    public static StompClient over(ConnectionProvider connectionProvider, String uri,
                                   Map<String, String> connectHttpHeaders) {
        return new StompClient(uri, connectHttpHeaders);
    }
}
