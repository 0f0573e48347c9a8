// Stands in for the job dispatcher's job service base: each start runs the job once, then the service stops.
package app.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseService extends Service {

    public abstract void run();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        run();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
