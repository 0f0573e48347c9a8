// Stand-in for Firebase Realtime Database's WebSocketWriter
package app.websocket;

import java.nio.channels.WritableByteChannel;
import java.util.concurrent.BlockingQueue;

public class WebSocketWriter {
    public WritableByteChannel channel;
    public Thread thread;
    public boolean stopped;
    public BlockingQueue pendingBuffers;
    public WebSocket webSocket;
}
