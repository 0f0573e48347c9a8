// Stands in for androidx.lifecycle.MutableLiveData (library internal: declarations only).
package androidx.lifecycle;

public class MutableLiveData {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Runnable j;
}
