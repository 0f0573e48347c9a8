package ads.config;

import com.google.android.gms.internal.ads.Bb;

/**
 * Callback invoked with a Bb value when a result is delivered.
 */
public interface ResultListener {
    void onResult(Bb bb);
}
