// Stand-in for Firebase Realtime Database's WebSocket client (c: event handler, e: send)
package x4;

import java.nio.charset.Charset;

public class c_2 {
    public static final Charset m = Charset.forName("UTF-8");
    public Object c;

    /**
     * Sends nothing here, unlike the real client.
     */
    public void e(byte opcode, byte[] data) {
    }
}
