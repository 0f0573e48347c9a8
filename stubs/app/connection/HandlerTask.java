// Stand-in for Firebase Realtime Database's WebSocket event handler task
package app.connection;

public class HandlerTask implements Runnable {
    public HandlerTask(Object handler, int kind) {
    }

    @Override
    public void run() {
    }
}
