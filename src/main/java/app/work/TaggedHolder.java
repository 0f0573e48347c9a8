/*
 * Packs many unrelated small roles into one class: each instance carries an int tag fixed by its
 * constructor and two untyped slots, primary and secondary, which every method casts to the types
 * it expects. The constructor decides the pairing, such as a work database with a dependency
 * insertion adapter, a preferences file with its editor, a live-data/future pair or two entry
 * lists. Only methods matching that pairing may be called on an instance; any other call fails
 * with a ClassCastException. The shared interface entry points toString, u and i branch on the
 * tag. getInstance caches one purchase-state holder in premiumInstance on first use.
 */
package app.work;

import W0.e_2;
import androidx.work.OperationFailure;
import androidx.work.OperationSuccess;
import androidx.work.Operation;


import androidx.work.impl.model.DependencyInsertionAdapter;

import com.torbetec.battery.alarm.R;

import Y2.A_2;
import com.google.firebase.crashlytics.internal.settings.StartupSettingsCallback;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.F4_2;
import com.google.android.gms.internal.ads.GD;
import com.google.android.gms.internal.ads.WebViewMessageOwner;
import com.google.android.gms.internal.ads.Js;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.MobileAdsExecutors;
import com.google.android.gms.internal.ads.AdsDependencyGraph;
import com.google.android.gms.internal.ads.WebViewState;
import com.google.android.gms.internal.ads.Mr;
import com.google.android.gms.ads.internal.offline.OfflinePing;
import com.google.android.gms.internal.ads.MediationListener;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AdErrorParcel;
import com.google.android.gms.internal.ads.JsEventTarget;
import com.google.android.gms.internal.ads.RequestQueue;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.bF;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.dF;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.hF;
import com.google.android.gms.internal.ads.iF;
import com.google.android.gms.internal.ads.jD;
import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.ads.internal.offline.OfflinePingService;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.zd;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.play_billing.B_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.A0_2;
import app.ads.E0_2;

import app.battery2.BatteryStatusFragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.internal.offline.OfflinePingClient;
import androidx.concurrent.futures.SettableFuture;
import androidx.emoji2.viewsintegration.EmojiEditableFactory;
import androidx.emoji2.viewsintegration.EmojiTextWatcher;
import androidx.room.RoomSQLiteQuery;
import com.google.android.gms.ads.internal.ServiceRegistry;
import com.google.android.gms.ads.internal.util.ClientLogger;
import com.google.android.gms.appset.AppSetClient;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdClientOptions;
import com.google.android.gms.appset.AppSetIdService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.settings.AppSettings;
import com.google.firebase.crashlytics.internal.stacktrace.TrimmingStrategy;
import androidx.arch.core.executor.ArchTaskExecutor;
import com.google.ads.mediation.MediationAdapter;
import com.google.ads.mediation.MediationLoadFailureCallback;
import com.google.android.gms.ads.internal.AdEventCallback;
import com.google.android.gms.ads.internal.offline.OfflinePingSender;
import com.google.android.gms.ads.internal.util.AdsErrorLogger;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Tasks;

public class TaggedHolder implements Operation, j4.j, AppSetClient, SuccessContinuation, MediationLoadFailureCallback, FutureCallback, OnNativeAdLoadedListener, Jt, TrimmingStrategy, AdEventCallback {
    /**
     * Filled once by getInstance; after that the context passed to getInstance is ignored.
     */
    public static TaggedHolder premiumInstance;
    public static TaggedHolder sInstance;
    /**
     * Never changes after construction; toString, u and i branch on it, so it must agree with what
     * the two slots hold.
     */
    public final int tag;
    /**
     * Untyped slots whose meaning depends on the constructor used; each method casts them without
     * checking.
     */
    public Object primary;
    public Object secondary;

    /**
     * Lazily builds the purchase-state holder over the "premium_version" preferences file.
     * secondary keeps the SharedPreferences for reads, and primary keeps one Editor that every
     * later write reuses.
     */
    public static TaggedHolder getInstance(Context context) {
        if (premiumInstance == null) {
            TaggedHolder holder = new TaggedHolder(25, false);
            holder.primary = null;
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("premium_version", 0);
            holder.secondary = sharedPreferences;
            holder.primary = sharedPreferences.edit();
            premiumInstance = holder;
        }
        return premiumInstance;
    }

    /**
     * Reads straight from preferences, so it reflects the last committed setPurchased call, and it
     * is false when nothing was ever written.
     */
    public boolean isPurchased() {
        return ((SharedPreferences) this.secondary).getBoolean("Purchased", false);
    }

    /**
     * Writes through the shared editor and commits synchronously, so isPurchased sees the new
     * value as soon as this returns; the boolean result of commit is ignored.
     */
    public void setPurchased(boolean z) {
        ((SharedPreferences.Editor) this.primary).putBoolean("Purchased", z);
        ((SharedPreferences.Editor) this.primary).commit();
    }

    public static TaggedHolder h(Context context) {
        return getInstance(context);
    }

    public void v(boolean z) {
        setPurchased(z);
    }

    /**
     * Validates the product list in primary and assembles an E0_2 from it. secondary must hold a
     * b0_2 whose flag w decides whether missing old-purchase data is acceptable.
     */
    public E0_2 buildBillingParams() {
        boolean z;
        ArrayList products = (ArrayList) this.primary;
        // Null and empty lists are both rejected before any element is read, so the get(0) below
        // cannot fail.
        if (products == null || products.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        } else {
            p1.c_2 firstParams = (p1.c_2) ((ArrayList) this.primary).get(0);
            // Every element is checked for null, including the first at index 0. From index 1 on,
            // each product type must equal the first one or be "play_pass_subs"; e.g. types [subs,
            // inapp] throw, [inapp, play_pass_subs] pass, and [play_pass_subs, subs] throw.
            for (int i = 0; i < ((ArrayList) this.primary).size(); i++) {
                p1.c_2 params = (p1.c_2) ((ArrayList) this.primary).get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                } else if (i != 0) {
                    p1.e_2 details = params.a;
                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            String optString = firstParams.a.b.optString("packageName");
            // Each packageName must equal the first product's, unless the first or the current
            // entry is of type play_pass_subs.
            for (p1.c_2 params : (ArrayList<p1.c_2>) this.primary) {
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !optString.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            E0_2 bilingParams = new E0_2();
            // z is always true at this point, so a depends only on whether the first product
            // carries a non-empty packageName.
            bilingParams.a = z && !((p1.c_2) ((ArrayList) this.primary).get(0)).a.b.optString("packageName").isEmpty();
            bilingParams.d = null;
            bilingParams.e = null;
            b0_2 updateConfig = (b0_2) this.secondary;
            updateConfig.getClass();
            int hasOldPurchase;
            // Both inputs are literal null here, so hasOldPurchase is 0 and hasExternalTransaction
            // is false. The "not both" check below therefore never throws, and the next check
            // throws unless updateConfig.w is true.
            if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                hasOldPurchase = 0;
            } else {
                hasOldPurchase = 1;
            }
            boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (!updateConfig.w && hasOldPurchase == 0 && !hasExternalTransaction) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
            // Update parameters start with every field null or zero.
            H.d_2 updateParams = new H.d_2();
            updateParams.b = null;
            updateParams.a = 0;
            updateParams.c = null;
            bilingParams.f = updateParams;
            bilingParams.b = new ArrayList<>();
            bilingParams.c = false;
            ArrayList productList = (ArrayList) this.primary;
            com.google.android.gms.internal.play_billing.e_2 productParams;
            // The list was already proven non-empty above, so the I(productList) branch is the one
            // taken.
            if (productList != null) {
                productParams = com.google.android.gms.internal.play_billing.e_2.I(productList);
            } else {
                com.google.android.gms.internal.play_billing.c_2 sharedEmpty = com.google.android.gms.internal.play_billing.e_2.w;
                productParams = com.google.android.gms.internal.play_billing.h_2.z;
            }
            bilingParams.g = productParams;
            return bilingParams;
        }
    }

    /**
     * Returns at once: the runnable is handed to the ScheduledExecutorService found in secondary
     * and runs later on that executor's thread.
     */
    public void scheduleTask(app.websocket.WebSocketException taskMapper) {
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ((zd) this.secondary).i;
        A0_2 runnable = new A0_2(2, this, taskMapper, false);
        scheduledExecutorService.execute(runnable);
    }

    /**
     * Lists the work_spec_id of every dependency row whose prerequisite is the given id, in cursor
     * order, or an empty list when none match. It needs the WorkDatabase-based constructor, which
     * puts the database in primary.
     */
    public ArrayList getDependentWorkIds(String prerequisiteId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        // A null id binds SQL NULL; because "prerequisite_id=NULL" is never true in SQL, that
        // query returns no rows.
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(prerequisiteId, 1);
        }
        ((WorkDatabase) this.primary).assertNotSuspendingTransaction();
        // The finally block closes the cursor and releases the pooled query even when reading a
        // row throws.
        Cursor cursor = ((WorkDatabase) this.primary).query(query, null);
        try {
            int count = cursor.getCount();
            // Presized to the row count; a NULL column adds null rather than skipping the row.
            ArrayList<String> arrayList = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * True when the work spec has no prerequisite whose state is other than 2, because COUNT(*)=0
     * yields 1 then. E.g. two prerequisites in states 2 and 1 give a count of 1, the comparison
     * gives 0, and the result is false. A null id matches no rows, so it gives true.
     */
    public boolean hasNoPendingPrerequisites(String workSpecId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(workSpecId, 1);
        }
        ((WorkDatabase) this.primary).assertNotSuspendingTransaction();
        Cursor cursor = ((WorkDatabase) this.primary).query(query, null);
        try {
            // An aggregate query always returns one row, so this false branch covers only a cursor
            // with no rows.
            if (!cursor.moveToFirst()) {
                return false;
            }
            return cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private final void handleError(Throwable th) {
    }

    /**
     * Database callback: inserts the offline ping held in secondary into offline_buffered_pings
     * through the given SQLiteDatabase, then asks the sender for the service's context to schedule
     * delivery; always returns null.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        OfflinePingService service = (OfflinePingService) this.primary;
        service.getClass();
        ContentValues contentValues = new ContentValues();
        OfflinePing ping = (OfflinePing) this.secondary;
        contentValues.put("timestamp", Long.valueOf(ping.a));
        contentValues.put("gws_query_id", (String) ping.c);
        contentValues.put("url", (String) ping.d);
        // The stored event_state is one less than ping.b; e.g. 1 is stored as 0.
        contentValues.put("event_state", Integer.valueOf(ping.b - 1));
        sQLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        OfflinePingClient client = ServiceRegistry.instance.client;
        Context context = service.v;
        OfflinePingSender sender = OfflinePingClient.J(context);
        // A null sender skips scheduling, and a RemoteException is only logged; in both cases the
        // row inserted above stays.
        if (sender != null) {
            try {
                sender.zze(new ObjectWrapper(context));
            } catch (RemoteException e) {
                AdsErrorLogger.n("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    /**
     * Sends an onScreenInfoChanged event to the AdWebView in primary. JSONObject.put rejects NaN
     * or infinite doubles, so such a density raises JSONException, which is logged, and no event
     * is sent.
     */
    public void dispatchScreenInfo(int i, int i2, int i3, int i4, float f, int i5) {
        try {
            ((AdWebView) this.primary).b("onScreenInfoChanged", new JSONObject().put("width", i).put("height", i2).put("maxSizeWidth", i3).put("maxSizeHeight", i4).put("density", f).put("rotation", i5));
        } catch (JSONException e) {
            ClientLogger.error("Error occurred while obtaining screen information.", e);
        }
    }

    /**
     * Same pattern as dispatchScreenInfo: a JSON failure is logged and nothing is dispatched.
     */
    public void dispatchStateChanged(String str) {
        try {
            ((AdWebView) this.primary).b("onStateChanged", new JSONObject().put("state", str));
        } catch (JSONException e) {
            ClientLogger.error("Error occurred while dispatching state change.", e);
        }
    }

    public void dispatchSizeChanged(int i, int i2, int i3, int i4) {
        try {
            ((AdWebView) this.primary).b("onSizeChanged", new JSONObject().put("x", i).put("y", i2).put("width", i3).put("height", i4));
        } catch (JSONException e) {
            ClientLogger.error("Error occurred while dispatching size change.", e);
        }
    }

    /**
     * Unlike the other dispatchers, this one tolerates a null web view by sending nothing. The
     * action comes from secondary, and JSONObject.put with a null value leaves the "action" key
     * out.
     */
    public void dispatchError(String str) {
        try {
            JSONObject put = new JSONObject().put("message", str).put("action", (String) this.secondary);
            JsEventTarget target = (AdWebView) this.primary;
            if (target != null) {
                target.b("onError", put);
            }
        } catch (JSONException e) {
            ClientLogger.error("Error occurred while dispatching error event.", e);
        }
    }

    /**
     * Routes an analytics bundle to one of two receivers by its origin. The log message is built
     * even when verbose logging (level 2) is off.
     */
    public void onAnalyticsEvent(int i, Bundle bundle) {
        String message = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Bundles without a "name" are dropped. A missing "params" bundle is replaced by an empty
        // one, so the origin check below never reads from null.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            AnalyticsEventReceiver receiver;
            // Events tagged with origin "clx" go to the first receiver
            if ("clx".equals(bundle2.getString("_o"))) {
                receiver = (AnalyticsEventReceiver) this.primary;
            } else {
                receiver = (AnalyticsEventReceiver) this.secondary;
            }
            // Either receiver slot may be null, and then the event is silently dropped.
            if (receiver != null) {
                receiver.t(string, bundle2);
            }
        }
    }

    /**
     * Trims stack traces longer than 1024 frames. The strategies in primary are tried in order
     * until a result fits, and each one is passed the original array. E.g. for 2000 frames, if the
     * first strategy returns 1500 the second is tried, again on the 2000 frames; a result of 900
     * ends the loop and is returned.
     */
    @Override
    public StackTraceElement[] e(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] stackTraceElementArr2 = stackTraceElementArr;
        for (TrimmingStrategy strategy : (TrimmingStrategy[]) this.primary) {
            if (stackTraceElementArr2.length <= 1024) {
                break;
            }
            stackTraceElementArr2 = strategy.e(stackTraceElementArr);
        }
        // Only when every strategy left more than 1024 frames is the object in secondary applied
        // to the last result.
        if (stackTraceElementArr2.length > 1024) {
            return ((B5.i) this.secondary).e(stackTraceElementArr2);
        }
        return stackTraceElementArr2;
    }

    /**
     * Gets the task from the AppSetIdClient in primary and chains a continuation built around this
     * holder on an executor from TaskExecutors. Callers receive the chained task, so they see the
     * continuation's result rather than the raw one.
     */
    @Override
    public TaskImpl b() {
        TaskImpl task = ((AppSetIdClient) this.primary).b();
        O4.c_2 continuation = new O4.c_2(this, 11);
        task.getClass();
        return task.e(TaskExecutors.a, continuation);
    }

    /**
     * Values that are not r_2 pass through unchanged. For an r_2 the handler registered under its
     * name v in the primary map is used, or else the default handler in secondary, and it is
     * called with that name, the scope and the command's argument list.
     */
    public com.google.android.gms.internal.measurement.o_2 resolveExtension(gd scope, com.google.android.gms.internal.measurement.o_2 extension) {
        t_2 handler;
        T1_2.f(scope);
        if (!(extension instanceof com.google.android.gms.internal.measurement.r_2)) {
            return extension;
        }
        com.google.android.gms.internal.measurement.r_2 command = (com.google.android.gms.internal.measurement.r_2) extension;
        ArrayList arrayList = command.w;
        HashMap map = (HashMap) this.primary;
        String str = command.v;
        if (map.containsKey(str)) {
            handler = (t_2) map.get(str);
        } else {
            handler = (t_2) this.secondary;
        }
        return handler.b(str, scope, arrayList);
    }

    /**
     * Appends an entry built from str, "=" and String.valueOf(obj) to the list that toString
     * prints for tag 2; String.valueOf turns a null value into "null".
     */
    public void addPair(Object obj, String str) {
        ((ArrayList) this.primary).add(GD.l(str, "=", String.valueOf(obj)));
    }

    /**
     * Supports only String, Long and Boolean values, written to the preferences in secondary. Any
     * other type is logged and then fails with IOException because nothing was committed; e.g. an
     * Integer 5 takes that path. A null value reaches the else branch, where getClass throws
     * NullPointerException. commit is synchronous, and a false result also throws with the key and
     * the package name from primary.
     */
    public void storeValue(Object obj, String str) throws IOException {
        String str2 = (String) this.primary;
        SharedPreferences.Editor editor = null;
        if (obj instanceof String) {
            editor = ((SharedPreferences) this.secondary).edit().putString(str, (String) obj);
        } else if (obj instanceof Long) {
            editor = ((SharedPreferences) this.secondary).edit().putLong(str, ((Long) obj).longValue());
        } else if (obj instanceof Boolean) {
            editor = ((SharedPreferences) this.secondary).edit().putBoolean(str, ((Boolean) obj).booleanValue());
        } else {
            Log.e("PaidLifecycleSPHandler", "Unexpected object class " + String.valueOf(obj.getClass()) + " for app " + str2);
        }
        boolean z = false;
        if (editor != null) {
            z = editor.commit();
        }
        if (!z) {
            throw new IOException("Failed to store " + str + " for app " + str2);
        }
    }

    /**
     * Throws IOException only when the synchronous commit reports failure.
     */
    public void removeValue(String str) throws IOException {
        if (!((SharedPreferences) this.secondary).edit().remove(str).commit()) {
            throw new IOException("Failed to remove " + str + " for app " + ((String) this.primary));
        }
    }

    /**
     * Maps the toString of every entry in the handler's list to that handler in the primary map,
     * which resolveExtension reads. A later registration under the same name replaces the earlier
     * one.
     */
    public void registerHandlers(t_2 tag) {
        for (F_2 f : (ArrayList<F_2>) tag.a) {
            ((HashMap) this.primary).put(f.toString(), tag);
        }
    }

    /**
     * Publishes a state to the MutableLiveData in primary and completes the SettableFuture in
     * secondary on success or failure.
     */
    public void setState(F5.b_2 state) {
        boolean z;
        MutableLiveData liveData = (MutableLiveData) this.primary;
        // The swap of f happens under the live data's lock a. z is true only if f held k before
        // this call, and only then is j posted to the main thread, so later calls made before f
        // returns to k post nothing more.
        synchronized (liveData.a) {
            z = liveData.f == MutableLiveData.k;
            liveData.f = state;
        }
        if (z) {
            ArchTaskExecutor.getInstance().postToMainThread(liveData.j);
        }
        // A state that is neither OperationSuccess nor OperationFailure leaves the future
        // untouched.
        if (state instanceof OperationSuccess) {
            ((SettableFuture) this.secondary).set((OperationSuccess) state);
        } else if (state instanceof OperationFailure) {
            ((SettableFuture) this.secondary).setException(((OperationFailure) state).d);
        }
    }

    /**
     * For each child entry, reads its orderNumber and compares it with the "OrderNumber" saved in
     * the purchase preferences. On a match while not yet purchased, it calls l() on
     * A_2.i(activity), and it repeats this for every matching entry.
     */
    @Override
    public void a(e_2 filter) {
        for (w4.q_2 entry : (Iterable<w4.q_2>) (w4.m_2) filter.w) {
            String key = entry.a.v;
            store.DataSource childRef = ((store.DataSource) filter.x).b(key);
            w4.m_2 node = w4.m_2.i(entry.b);
            store.DataSource orderRef = childRef.b("orderNumber");
            o4.e_2 orderPath = new o4.e_2("orderNumber");
            w4.s_2 orderNode = node.v.z(orderPath);
            String orderNumber = (String) s4.b_2.b(((w4.m_2) new e_2(orderRef, 19, w4.m_2.i(orderNode)).w).v.getValue(), String.class);
            Activity activity = (Activity) this.primary;
            // The fallback for an unsaved OrderNumber is the literal text "null", so a child whose
            // orderNumber is "null" matches even when nothing was saved.
            if (orderNumber.equals(((SharedPreferences) getInstance(activity).secondary).getString("OrderNumber", "null"))) {
                tasks.TaskMapper purchaseListener = (tasks.TaskMapper) this.secondary;
                purchaseListener.getClass();
                if (!getInstance(activity).isPurchased()) {
                    ((A_2) purchaseListener.w).getClass();
                    A_2.i(activity).l();
                }
            }
        }
    }

    /**
     * The list in primary comes from the two-int constructor; when it was built with capacity 0 it
     * is immutable, and this add throws UnsupportedOperationException.
     */
    public void addEntry(hF entry) {
        ((List) this.primary).add(entry);
    }

    public void addSecondaryEntry(hF entry) {
        ((List) this.secondary).add(entry);
    }

    /**
     * Hands both accumulated lists to iF as they stand.
     */
    public iF buildResult() {
        return new iF((List) this.primary, (List) this.secondary);
    }

    /**
     * Calls are serialized on the writer's monitor, and each passes byte 1 and the message bytes
     * in the charset x4.c_2.m to e.
     */
    public void logMessage(String message) {
        x4.c_2 writer = (x4.c_2) this.primary;
        synchronized (writer) {
            writer.e((byte) 1, message.getBytes(x4.c_2.m));
        }
    }

    /**
     * Continuation run when startup settings arrive. With null settings it only logs; otherwise it
     * calls CrashlyticsController.b, passes the executor from primary to the controller's m.r, and
     * calls q.d. It always returns a task already completed with null, so this step never fails
     * the chain.
     */
    @Override
    public TaskImpl o(Object o) {
        if (((AppSettings) o) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
        } else {
            StartupSettingsCallback startup = (StartupSettingsCallback) this.secondary;
            CrashlyticsController.b((CrashlyticsController) ((e_2) startup.controller).x);
            e_2 controller = (e_2) startup.controller;
            ((CrashlyticsController) controller.x).m.r((String) null, (Executor) this.primary);
            ((CrashlyticsController) controller.x).q.d(null);
        }
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        // Only tag 2 formats its entries; every other tag falls back to Object.toString.
        if (this.tag != 2) {
            return super.toString();
        }
        // E.g. a secondary of class Foo with entries "x=1" and "y=2" prints Foo{x=1, y=2}, and
        // with no entries it prints Foo{}.
        StringBuilder builder = new StringBuilder(100);
        builder.append(this.secondary.getClass().getSimpleName());
        builder.append('{');
        ArrayList arrayList = (ArrayList) this.primary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            builder.append((String) arrayList.get(i));
            if (i < size - 1) {
                builder.append(", ");
            }
        }
        builder.append('}');
        String sb = builder.toString();
        return sb;
    }

    /**
     * Shows a freshly loaded native ad in the BatteryStatusFragment in secondary, using the root
     * view held in primary, and destroys the ad that was shown before.
     */
    @Override
    public void n(NativeAdImpl nativeAd) {
        BatteryStatusFragment statusFragment = (BatteryStatusFragment) this.secondary;
        if (statusFragment.resumed) {
            NativeAd previousAd = statusFragment.nativeAd;
            if (previousAd != null) {
                previousAd.destroy();
            }
            statusFragment.nativeAd = nativeAd;
            statusFragment.requireActivity().findViewById(R.id.nativeAdContainer).setVisibility(View.VISIBLE);
            FrameLayout nativeAdFrame = (FrameLayout) ((View) this.primary).findViewById(R.id.nativeAdView);
            // The inflater is looked up once and cached on the fragment for later ads.
            LayoutInflater layoutInflater = statusFragment.layoutInflater;
            if (layoutInflater == null) {
                layoutInflater = statusFragment.getLayoutInflater();
                statusFragment.layoutInflater = layoutInflater;
            }
            NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.native_small, (ViewGroup) null);
            B_2.j(nativeAd, nativeAdView);
            // Clearing first keeps only the newest ad view in the frame.
            nativeAdFrame.removeAllViews();
            nativeAdFrame.addView(nativeAdView);
        } else {
            // Loaded after the screen left: nothing shows it, so it is released.
            nativeAd.destroy();
        }
    }

    /**
     * Logs the load failure and relays it to the listener in primary through three calls. A
     * RemoteException from any of them skips the remaining calls and is logged with an empty
     * message.
     */
    @Override
    public void q(AdErrorParcel error) {
        MediationListener listener = (MediationListener) this.primary;
        try {
            ClientLogger.debug(((MediationAdapter) this.secondary).getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + error.w + ". ErrorMessage = " + ((String) error.z) + ". ErrorDomain = " + ((String) error.x));
            listener.B1(error.b());
            listener.a3((String) error.z, error.w);
            listener.C(error.w);
        } catch (RemoteException e) {
            ClientLogger.error("", e);
        }
    }

    /**
     * Failure path, chosen by tag. Tag 12 queues an F4_2 for the object in secondary on
     * MobileAdsExecutors.e and then forwards the throwable to the callback in primary. Tag 14
     * ignores it. Every other tag clears the queue's z under its lock without putting the request
     * back.
     */
    @Override
    public void u(Throwable th) {
        switch (this.tag) {
            case 12:
                MobileAdsExecutors.e.execute(new F4_2((vh) this.secondary, 21));
                ((FutureCallback) this.primary).u(th);
                return;
            case 14:
                return;
            default:
                synchronized (((RequestQueue) this.secondary)) {
                    ((RequestQueue) this.secondary).z = null;
                }
                return;
        }
    }

    /**
     * All four arguments are ignored. The message carries the "id" from the map in secondary, and
     * a missing key puts null under "id".
     */
    @Override
    public void r(String adPos, int position, String via, boolean isAutoDiscovery) {
        HashMap map = new HashMap();
        map.put("messageType", "htmlLoaded");
        map.put("id", (String) ((Map) this.secondary).get("id"));
        ((WebViewMessageOwner) this.primary).b.b(map);
    }

    @Override
    public void i(Object o) {
        switch (this.tag) {
            case 12:
                ph result = (ph) o;
                MobileAdsExecutors.e.execute(new F4_2((vh) this.secondary, 21));
                ((FutureCallback) this.primary).i(result);
                return;
            case 14:
                ((WebViewState) o).I = true;
                ((an) this.secondary).y.b((String) this.primary);
                return;
            default:
                Void unused = (Void) o;
                synchronized (((RequestQueue) this.secondary)) {
                    ((RequestQueue) this.secondary).z = null;
                    ((ArrayDeque) ((RequestQueue) this.secondary).y).addFirst((vs) this.primary);
                    if (((RequestQueue) this.secondary).v == 1) {
                        ((RequestQueue) this.secondary).e();
                    }
                }
                return;
        }
    }

    /**
     * Argument order is reversed from the four-argument form: the first object goes to secondary
     * and the second to primary.
     */
    public TaggedHolder(Object obj, int i, Object obj2) {
        this.tag = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * The boolean is ignored; the tag and both slots are stored as given.
     */
    public TaggedHolder(int i, Object obj, Object obj2, boolean z) {
        this.tag = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Tag 7 sets up an in-memory buffer with an initial capacity of 512, with a DataOutputStream
     * over it in secondary. Any other tag builds the live-data/future pair and passes Operation.g
     * to setState immediately, so observers start from that state.
     */
    public TaggedHolder(int i) {
        this.tag = i;
        switch (i) {
            case 7: {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            }
            default:
                this.primary = new MutableLiveData();
                this.secondary = new SettableFuture();
                setState(Operation.g);
                return;
        }
    }

    /**
     * Tag 17 builds the storeValue/removeValue pair: the package name, used in messages, and the
     * "paid_storage_sp" preferences. Any other tag builds an AppSetIdClient and the shared
     * AppSetIdService.
     */
    public TaggedHolder(Context context, int i) {
        this.tag = i;
        switch (i) {
            case 17:
                this.primary = context.getPackageName();
                this.secondary = context.getSharedPreferences("paid_storage_sp", 0);
                return;
            default: {
                AppSetIdClientOptions options = AppSetIdClientOptions.b;
                this.primary = new AppSetIdClient(context, options);
                AppSetIdService instance;
                // Lazily creates the shared instance on first use
                synchronized (AppSetIdService.class) {
                    // The instance is kept in a static field and outlives this call, so it is
                    // built from the application context rather than the one passed in.
                    if (AppSetIdService.y == null) {
                        AppSetIdService.y = new AppSetIdService(context.getApplicationContext());
                    }
                    instance = AppSetIdService.y;
                }
                this.secondary = instance;
                return;
            }
        }
    }

    /**
     * Leaves both slots null; getInstance fills them after construction.
     */
    public TaggedHolder(int i, boolean z) {
        this.tag = i;
    }

    /**
     * Tag 0: the database in primary serves the two dependency queries, and secondary gets a
     * DependencyInsertionAdapter over the same database.
     */
    public TaggedHolder(WorkDatabase workDatabase) {
        this.tag = 0;
        this.primary = workDatabase;
        this.secondary = new DependencyInsertionAdapter(workDatabase, 0);
    }

    /**
     * Tag 2: a null object is rejected by checkNotNull before anything is stored; toString prints
     * its simple class name.
     */
    public TaggedHolder(Object obj) {
        this.tag = 2;
        Preconditions.checkNotNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * Tag 18: a zero capacity yields an immutable empty list; e.g. TaggedHolder(0, 3) rejects
     * addEntry but accepts addSecondaryEntry.
     */
    public TaggedHolder(int i, int i2) {
        this.tag = 18;
        this.primary = i == 0 ? Collections.emptyList() : new ArrayList(i);
        this.secondary = i2 == 0 ? Collections.emptyList() : new ArrayList(i2);
    }

    /**
     * Tag 23: assigns this holder to writer.c, so the writer and the holder refer to each other.
     */
    public TaggedHolder(zd executors, x4.c_2 writer) {
        this.tag = 23;
        this.secondary = executors;
        this.primary = writer;
        writer.c = this;
    }

    /**
     * Tag 11: both slots hold bF.b results built over the same rgProvider, mrProvider and
     * jdProvider objects taken from or built on the graph kf.
     */
    public TaggedHolder(AdsDependencyGraph kf, Context context, String str) {
        this.tag = 11;
        dF contextInstance = dF.a(context);
        bF baseProvider = kf.k0;
        Js js = new Js(contextInstance, baseProvider, kf.l0);
        bF mrProvider = bF.b(new Mr(baseProvider, 5));
        bF jdProvider = bF.b(jD.K);
        bF rgProvider = bF.b(new rg(contextInstance, kf.c, kf.z, js, mrProvider, jdProvider, 10));
        this.primary = bF.b(new cs(rgProvider, mrProvider, jdProvider, 1));
        this.secondary = bF.b(new ml(dF.b(str), rgProvider, contextInstance, mrProvider, jdProvider, kf.j_2, kf.B, kf.x, 5));
    }

    /**
     * Tag 21: attaches an EmojiTextWatcher to the field and installs the process-wide
     * EmojiEditableFactory, which is created once under a double-checked lock.
     */
    public TaggedHolder(EditText editText) {
        this.tag = 21;
        this.primary = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        if (EmojiEditableFactory.b == null) {
            Object lock = EmojiEditableFactory.a;
            synchronized (lock) {
                if (EmojiEditableFactory.b == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // Passing false loads the class without running its static initializers.
                        EmojiEditableFactory.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable th) {
                        // The class may be missing on this platform; the factory works without it
                    }
                    EmojiEditableFactory.b = factory;
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.b);
    }

    /**
     * Tag 22: the strategies go in primary for e to try first, and the B5.i built with 13 goes in
     * secondary as the last resort.
     */
    public TaggedHolder(TrimmingStrategy[] strategies) {
        this.tag = 22;
        this.primary = strategies;
        this.secondary = new B5.i(13);
    }
}
