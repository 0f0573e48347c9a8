// Stands in for ActivityResultCallback.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
