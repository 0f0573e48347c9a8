// Stand-in for Firebase Realtime Database's WebSocketHandshake
package app.work;

import java.util.Map;

public class WebSocketHandshake {
    public byte[] getHandshake() {
        return new byte[0];
    }

    /**
     * Accepts any status line here, unlike Firebase's handshake, which throws on a bad one.
     */
    public static void verifyStatusLine(String statusLine) {
    }

    public static void verifyHeaders(Map headers) {
    }
}
