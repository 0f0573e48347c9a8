// Stand-in for Firebase Realtime Database's WebSocketReceiver
package app.websocket;

import java.io.DataInputStream;

public class WebSocketReceiver {
    public DataInputStream input;

    public void receive() {
    }
}
