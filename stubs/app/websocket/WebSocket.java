// Stand-in for Firebase Realtime Database's WebSocket
package app.websocket;

import java.net.Socket;
import java.nio.charset.Charset;

import app.work.TaggedHolder;
import app.work.WebSocketHandshake;

public class WebSocket {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public Socket socket;
    public int state;
    public WebSocketHandshake handshake;
    public WebSocketWriter writer;
    public WebSocketReceiver receiver;
    public TaggedHolder eventHandler;

    /**
     * Returns null here, where the Firebase client opens a socket to the host.
     */
    public Socket createSocket() {
        return null;
    }

    public void close() {
    }

    public void closeSocket() {
    }
}
