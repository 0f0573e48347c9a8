// Stand-in for the User Messaging Platform's component holder (factory: ConnectionFactory, executor: main thread)
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class BillingHolder {
    static BillingHolder instance;
    public final Object factory = new ConnectionFactory(this);
    public final Object executor = (Executor) new Handler(Looper.getMainLooper())::post;

    public static synchronized BillingHolder forContext(Context context) {
        if (instance == null) {
            instance = new BillingHolder();
        }
        return instance;
    }
}
