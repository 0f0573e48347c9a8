/*
 * Wraps the shared TaggedHolder purchase store: i builds the wrapper from a context's instance,
 * and l records the purchase by setting the store's purchased flag.
 */
package Y2;

import android.content.Context;

import app.work.TaggedHolder;

/**
 * The premium unlock of the order-number match: i gives the premium store, l marks it purchased.
 */
public final class A_2 {
    public final TaggedHolder store;

    public A_2(TaggedHolder store) {
        this.store = store;
    }

    public static A_2 i(Context context) {
        return new A_2(TaggedHolder.getInstance(context));
    }

    public void l() {
        store.setPurchased(true);
    }
}
