// Stand-in for Firebase Realtime Database's WebSocket client (c: event handler, e: send)
package com.google.firebase.database.tubesock;

import java.nio.charset.Charset;

public class WebSocketClient {
    public static final Charset m = Charset.forName("UTF-8");
    public Object c;

    public void e(byte opcode, byte[] data) {
    }
}
