/*
 * Gathers many unrelated callbacks into one class: a ProfileInstaller result logger,
 * cascading-menu hover timing, action-menu presenter forwarding, a bottom-navigation fragment
 * switcher, a Room migration registry, permission and billing-proxy activity results, ad SDK
 * webview init reporting, billing product validation and overlay event translation, among others.
 * Each method casts target to the type it needs, so an instance only works for the callbacks that
 * match the object it was built with. kind picks the branch in onActivityResult and visitNode and,
 * in the one-argument constructor, what target starts as. Nothing else is shared between methods.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.torbetec.battery.alarm.activity.MainActivity;
import com.torbetec.battery.alarm.iab.AdminActivity;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.EventReporter;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.s7;
import com.google.android.gms.internal.ads.v7;

import app.ui.labels.LabelSet;
import app.battery2.BatteryChartFragment;
import app.battery2.BatteryInfoFragment;
import app.battery2.BatteryStatusFragment;
import app.battery2.SettingsFragment;

import fragment.FragmentBackPressedCallback;
import fragment.Fragment;
import fragment.FragmentStackManager;
import fragments.ContainerTransaction;

import java.io.IOException;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.appcompat.widget.MenuItemHoverListener;
import adapters.OrderListAdapter;
import androidx.activity.BackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.CascadingMenuInfo;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuBuilderCallback;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenterCallback;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.profileinstaller.DiagnosticsCallback;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.room.migration.Migration;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.ads.internal.ClientSettings;
import com.google.android.gms.ads.internal.ServiceRegistry;
import com.google.android.gms.ads.internal.util.ClientLogger;
import com.google.android.gms.ads.internal.util.DigestHelper;
import com.google.android.gms.ads.internal.util.JsonParamWriter;
import com.google.android.gms.ads.internal.util.NetworkLogger;
import com.google.android.material.navigation.NavigationBarView;
import fragment.LaunchedFragmentInfo;
import com.google.android.gms.ads.internal.SignalGenerator;
import com.google.android.gms.ads.internal.overlay.OverlayEventTarget;
import com.torbetec.battery.alarm.R;

public final class DispatchCallback implements ActivityResultCallback, BackPressedCallback, k3.a_2, MenuItemHoverListener, MenuPresenterCallback, n.p_2, o4.q_2, r4.d_2, JsonParamWriter, MenuBuilderCallback, DiagnosticsCallback, OnChartValueSelectedListener, FillFormatter, FutureCallback, j4.j, p1.b_2 {
    /** Selects which of the merged behaviours this instance performs. */
    public final int kind;
    /**
     * Left null by the one-argument constructor unless kind is 12 or 23; setProductList replaces
     * it.
     */
    public Object target;

    public DispatchCallback(int kind) {
        this.kind = kind;
        // Kind 12 gets a ConcurrentHashMap and returns; kind 23 falls out of the switch to the
        // LinkedHashMap below; every other kind returns with target still null.
        switch (kind) {
            default: {
                return;
            }
            case 12: {
                this.target = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                return;
            }
            case 23: 
        }
        this.target = new LinkedHashMap<>();
    }

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDataChange(W0.e_2 snapshot) {
        AdminActivity adminActivity = (AdminActivity) this.target;
        // Clearing first makes each snapshot replace the list instead of appending to it; the
        // adapter goes too, so a snapshot with no children empties the list.
        adminActivity.items.clear();
        adminActivity.recyclerView.setAdapter(null);
        // Each entry's key names the child whose orderNumber and orderDate values become a
        // LabelSet's title and description; child.c() goes in the footer.
        for (w4.q_2 entry : (Iterable<w4.q_2>) (w4.m_2) snapshot.w) {
            String key = entry.a.v;
            store.DataSource child = ((store.DataSource) snapshot.x).child(key);
            w4.m_2 node = w4.m_2.i(entry.b);
            String orderNumber = (String) s4.b_2.b(((w4.m_2) new W0.e_2(child.child("orderNumber"), 19, w4.m_2.i(node.v.z(new o4.e_2("orderNumber")))).w).v.getValue(), String.class);
            String orderDate = (String) s4.b_2.b(((w4.m_2) new W0.e_2(child.child("orderDate"), 19, w4.m_2.i(node.v.z(new o4.e_2("orderDate")))).w).v.getValue(), String.class);
            String childKey = child.c();
            LabelSet labelSet = new LabelSet();
            labelSet.title = orderNumber;
            labelSet.description = orderDate;
            labelSet.footer = childKey;
            adminActivity.items.add(labelSet);
            // Layout manager, divider and a fresh adapter over the shared items list are set on
            // every pass, so after the last entry the adapter shows all of them.
            adminActivity.recyclerView.setLayoutManager(new LinearLayoutManager(1));
            adminActivity.recyclerView.addItemDecoration(new DividerItemDecoration(adminActivity));
            OrderListAdapter adapter = new OrderListAdapter(1);
            adapter.items = adminActivity.items;
            adapter.clickListener = adminActivity.deleteClickListener;
            adminActivity.recyclerView.setAdapter(adapter);
        }
        // This runs even when the snapshot has no children.
        adminActivity.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void onMenuClosed(MenuBuilder menu, boolean allMenusClosing) {
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.k().c(false);
        }
        // Forwarding happens for root menus and submenus alike; with no presenter callback the
        // close stops here.
        MenuPresenterCallback callback = ((ActionMenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, allMenusClosing);
        }
    }

    @Override
    public void onEventQueued(t4.e_2 query, o4.s_2 tag, o4.z_2 provider, o4.z_2 completion) {
        // The listener carries this object, the query and the completion; the tag and provider
        // arguments are not passed on.
        o4.f_2 listener = new o4.f_2(this, query, completion);
        ((o4.g_2) this.target).j(listener);
    }

    @Override
    public void onResultReceived(int code, Serializable data) {
        String message;
        // Codes with no case, such as 9, leave message empty but are still logged and set as the
        // result. Case 11 is the last one, so it needs no break.
        switch (code) {
            default: {
                message = "";
                break;
            }
            case 1: {
                message = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                message = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                message = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                message = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                message = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            }
        }
        // Codes 6 to 8 carry the failure as their data.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            // data is cast to Throwable here, so codes 6 to 8 must carry a Throwable or null; code
            // 7, for instance, logs RESULT_IO_EXCEPTION at error level with its stack trace. The
            // receiver then gets the raw code on every path, whatever label was logged.
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
        Handler handler = popup.handler;
        // A null token clears every pending hover task, not just this menu's.
        handler.removeCallbacksAndMessages(null);
        ArrayList infos = popup.showingMenus;
        int size = infos.size();
        // Stays -1 when the hovered menu is not among those showing; pending tasks are then
        // already cancelled and nothing new is posted.
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((CascadingMenuInfo) infos.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        index++;
        // Example: with three menus showing and the hover in the second, nextInfo is the third; a
        // hover in the last gives null.
        CascadingMenuInfo nextInfo = index < infos.size() ? (CascadingMenuInfo) infos.get(index) : null;
        A2.a_2 delayedTask = new A2.a_2(this, nextInfo, item, menu, 12, false);
        long uptime = SystemClock.uptimeMillis() + 200L;
        // Posted 200 ms ahead with the menu as token, so onItemHoverExit can cancel it by that
        // token before it runs.
        popup.handler.postAtTime(delayedTask, menu, uptime);
    }

    @Override
    public boolean onMenuItemClicked(MenuBuilder menu, MenuItem menuItem) {
        NavigationBarView navigationView = (NavigationBarView) this.target;
        tasks.TabSelectListener listener = navigationView.itemSelectedListener;
        if (listener != null) {
            // The listener must be the MainActivity; the title is cleared before the chosen
            // fragment replaces whatever sits in mainContainer under the tag "fragment".
            MainActivity activity = (MainActivity) listener;
            activity.setTitle("");
            Fragment fragment = null;
            if (menuItem.getItemId() == R.id.action_battery_info) {
                fragment = new BatteryInfoFragment();
            } else if (menuItem.getItemId() == R.id.action_battery_status) {
                fragment = new BatteryStatusFragment();
            } else if (menuItem.getItemId() == R.id.action_settings) {
                fragment = new SettingsFragment();
            }
            FragmentStackManager fragmentManager = activity.getSupportFragmentManager();
            ContainerTransaction transaction = new ContainerTransaction(fragmentManager);
            transaction.replace(R.id.mainContainer, fragment, "fragment");
            transaction.commit(false);
        }
        // False on every path, including when no listener is set.
        return false;
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object ignored = NetworkLogger.b;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        // Raw byte count, not the Base64 length; it is what bodylength reports and what the 10000
        // threshold tests.
        int length = body.length;
        String encoded = Base64.encodeToString(body, 0);
        // Large bodies are reported only by their digest.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            // Example: a 9999-byte body is written whole as Base64; a 10000-byte body is replaced
            // by the MD5 of its Base64 text, and if that digest is null neither body nor
            // bodydigest is written, though bodylength still is.
            encoded = DigestHelper.a(encoded, "MD5");
            if (encoded != null) {
                jsonWriter.name("bodydigest").value(encoded);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 1 handles a permission request result; every other kind treats the result as the
        // billing proxy activity's ActivityResult.
        switch (this.kind) {
            case 1: {
                Map map = (Map) result;
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList granted = new ArrayList<>(map.values());
                int[] grantResults = new int[granted.size()];
                for (int i = 0; i < granted.size(); i++) {
                    // Granted maps to 0 and denied to -1, the values PackageManager uses for
                    // PERMISSION_GRANTED and PERMISSION_DENIED; both arrays follow the same map's
                    // iteration order, so indexes line up.
                    grantResults[i] = ((Boolean) granted.get(i)).booleanValue() ? 0 : -1;
                }
                FragmentStackManager fragmentManager = (FragmentStackManager) this.target;
                // pollFirst removes the oldest pending launch, so results pair with requests in
                // launch order; an empty queue only logs a warning.
                LaunchedFragmentInfo request = (LaunchedFragmentInfo) fragmentManager.launchedFragments.pollFirst();
                if (request == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                } else {
                    gd fragmentStore = fragmentManager.fragmentStore;
                    String fragmentWho = request.who;
                    if (fragmentStore.u(fragmentWho) == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentWho);
                    }
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
                Intent intent = activityResult.data;
                int responseCode = com.google.android.gms.internal.play_billing.o_2.b(intent, "ProxyBillingActivityV2").c;
                ResultReceiver receiver = activity.R;
                if (receiver != null) {
                    // The receiver, when set, gets the billing response code and the intent's
                    // extras, or null extras when no intent came back.
                    receiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = activityResult.resultCode;
                // -1 is Activity.RESULT_OK; any other result code, or a non-zero response code, is
                // logged, and the activity finishes either way.
                if (resultCode != -1 || responseCode != 0) {
                    com.google.android.gms.internal.play_billing.o_2.e("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
                }
                activity.finish();
                return;
            }
        }
    }

    @Override
    public void i(Object result) {
        ClientLogger.debug("Initialized webview successfully for SDKCore.");
        s7 flag = v7.M8;
        // Only with the M8 flag on is the success reported as an sgs event and X set to true; u()
        // reads X to stop retrying.
        if ((Boolean) ClientSettings.d.c.a(flag)) {
            Pair[] pairs = new Pair[5];
            SignalGenerator generator = (SignalGenerator) this.target;
            EventReporter reporter = generator.G;
            pairs[0] = new Pair<>("se", "query_g");
            pairs[1] = new Pair<>("ad_format", "BANNER");
            pairs[2] = new Pair<>("rtype", Integer.toString(6));
            pairs[3] = new Pair<>("scar", "true");
            // Reports the current Y count without changing it; u() is where it is incremented.
            pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.Y.get()));
            F5.b_2.C(reporter, "sgs", pairs);
            generator.X.set(true);
        }
    }

    @Override
    public float getChartMinimum(LineDataSet dataSet, LineDataProvider dataProvider) {
        // The fill under the line reaches down to the left axis's current axisMinimum.
        return ((BatteryChartFragment) this.target).chart.getAxisLeft().axisMinimum;
    }

    /**
     * Removes only tasks posted with this menu as token, which cancels the delayed task
     * onItemHoverEnter set up for it.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItemImpl item) {
        ((CascadingMenuPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void handleOnBackPressed() {
        ((FragmentBackPressedCallback) this.target).a();
    }

    @Override
    public void onEventSkipped(t4.e_2 query) {
    }

    @Override
    public void onMenuPrepared(MenuBuilder menu) {
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public boolean onSubMenuSelected(MenuBuilder menu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        // The root menu is not treated as a submenu selection. For a submenu, its item's itemId is
        // stored in openSubMenuId before the callback is asked.
        if (menu == presenter.menu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuBuilder) menu).item.itemId;
        MenuPresenterCallback callback = presenter.callback;
        return callback != null ? callback.onSubMenuSelected(menu) : false;
    }

    @Override
    public void onSetupFinished(results.ResponseResult result) {
        Handler handler;
        app.purchase.BillingTask task;
        // Both branches post to the main looper, so the BillingTask runs on the UI thread: variant
        // 0 for a zero c code, 1 otherwise, while onDisconnected posts variant 2.
        if (result.c == 0) {
            handler = new Handler(Looper.getMainLooper());
            task = new app.purchase.BillingTask(this, 0);
        } else {
            handler = new Handler(Looper.getMainLooper());
            task = new app.purchase.BillingTask(this, 1);
        }
        handler.post(task);
    }

    @Override
    public Object visitNode(o4.e_2 path, Object value, Object accumulator) {
        // Kind 9 passes queries from each node to repo.j and onEventSkipped; any other kind
        // appends the visited path and value to the List held in target.
        switch (this.kind) {
            case 9: {
                o4.k_2 tree = (o4.k_2) value;
                boolean empty = path.isEmpty();
                o4.r_2 repo = (o4.r_2) this.target;
                // A non-empty path whose node reports f() handles just the query from d(); the
                // root path, or a node without f(), handles the query of every view in e().
                if (!empty && tree.f()) {
                    t4.e_2 query = tree.d().a;
                    o4.q_2 provider = repo.e;
                    t4.e_2 mapped = o4.r_2.h(query);
                    // h() maps the query before j() runs on the original, and the provider is
                    // given the mapped one.
                    repo.j(query);
                    provider.onEventSkipped(mapped);
                } else {
                    for (t4.f_2 view : (ArrayList<t4.f_2>) tree.e()) {
                        t4.e_2 query = view.a;
                        o4.q_2 provider = repo.e;
                        t4.e_2 mapped = o4.r_2.h(query);
                        repo.j(query);
                        provider.onEventSkipped(mapped);
                    }
                }
                return null;
            }
            default: {
                // Entries go into the list in visit order; null is returned in both branches.
                AbstractMap.SimpleImmutableEntry entry = new AbstractMap.SimpleImmutableEntry<>(path, value);
                ((List) this.target).add(entry);
                return null;
            }
        }
    }

    @Override
    public void onDisconnected() {
        new Handler(Looper.getMainLooper()).post(new app.purchase.BillingTask(this, 2));
    }

    public void addMigrations(Migration... migrations) {
        for (Migration migration : migrations) {
            int startVersion = migration.a;
            // Needs target to be a LinkedHashMap, as the kind 23 constructor makes it; start
            // versions keep first-seen order, while each TreeMap keeps end versions ascending.
            LinkedHashMap migrationsByStart = (LinkedHashMap) this.target;
            Integer startKey = startVersion;
            Object existing = migrationsByStart.get(startKey);
            if (existing == null) {
                existing = new TreeMap<>();
                migrationsByStart.put(startKey, existing);
            }
            TreeMap migrationsByEnd = (TreeMap) existing;
            int endVersion = migration.b;
            // A second migration with the same start and end replaces the first after a warning.
            // Example: 1 to 2, 1 to 3, then another 1 to 2 leaves start 1 mapping end 2 to the
            // last one and end 3 to the 1 to 3 migration.
            if (migrationsByEnd.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + migrationsByEnd.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            migrationsByEnd.put(endVersion, migration);
        }
    }

    @Override
    public void u(Throwable error) {
        ServiceRegistry.instance.exceptionReporter.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        Pair[] pairs = new Pair[6];
        SignalGenerator generator = (SignalGenerator) this.target;
        EventReporter reporter = generator.G;
        pairs[0] = new Pair<>("sgf_reason", error.getMessage());
        pairs[1] = new Pair<>("se", "query_g");
        pairs[2] = new Pair<>("ad_format", "BANNER");
        pairs[3] = new Pair<>("rtype", Integer.toString(6));
        pairs[4] = new Pair<>("scar", "true");
        AtomicInteger retryCount = generator.Y;
        // Read before the increment below, so the reported sgi_rn is the count as it stood when
        // this failure arrived.
        pairs[5] = new Pair<>("sgi_rn", Integer.toString(retryCount.get()));
        F5.b_2.C(reporter, "sgf", pairs);
        ClientLogger.error("Failed to initialize webview for loading SDKCore. ", error);
        s7 flag = v7.M8;
        ClientSettings settings = ClientSettings.d;
        // Retry initialization until the configured limit is reached.
        if ((Boolean) settings.c.a(flag) && !generator.X.get()) {
            // Example: with a limit of 3, failures seen at counts 0, 1 and 2 call a4() again; the
            // next failure reads 3 and stops. Once X is true, no retry happens at all.
            int attempt = retryCount.getAndIncrement();
            s7 retryLimit = v7.N8;
            if (attempt < ((Integer) settings.c.a(retryLimit)).intValue()) {
                generator.a4();
            }
        }
    }

    public void onPurchaseResult(results.ResponseResult result) {
        if (result.c == 0) {
            // target must be an A2.a_2 whose z is the MainActivity; a non-zero code does nothing.
            app.work.TaggedHolder.h((MainActivity) ((A2.a_2) this.target).z).v(true);
        }
    }

    public void setProductList(lists.FixedList products) {
        // Checked before anything else, so a null list fails with the same message as an empty
        // one.
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet<>();
        lists.FixedListIterator iterator = products.listIterator(0);
        while (iterator.hasNext()) {
            p1.h_2 product = (p1.h_2) iterator.next();
            // Example: subs, subs and play_pass_subs give one type and pass; inapp with subs gives
            // two and throws. A list of only play_pass_subs leaves the set empty and passes.
            if (!"play_pass_subs".equals(product.b)) {
                productTypes.add(product.b);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // Replaces whatever target held before with the converted list.
        this.target = com.google.android.gms.internal.play_billing.e_2.I(products);
    }

    public void onOverlayEvent(OverlayEvent event) {
        OverlayEventTarget overlay = (OverlayEventTarget) this.target;
        String value = event.b;
        // A null or empty b is ignored; a non-empty one is stored in w only while the za flag is
        // off, and this happens before the switch, so even ignored codes can set it.
        if (!TextUtils.isEmpty(value)) {
            s7 flag = v7.za;
            if (!(Boolean) ClientSettings.d.c.a(flag)) {
                overlay.w = value;
            }
        }
        int code = event.a;
        HashMap params;
        String eventName;
        // 8152, 8153 and 8155 send their event with an empty map; 8157 resets w, x and v and sends
        // nothing; 8160 to 8162 send onLMDOverlayFailedToOpen with the code as the error value,
        // such as error 8161; any other code stops here.
        switch (code) {
            case 8152:
                params = new HashMap<>();
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                params = new HashMap<>();
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                params = new HashMap<>();
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                overlay.w = null;
                overlay.x = null;
                overlay.v = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                HashMap errorParams = new HashMap<>();
                errorParams.put("error", String.valueOf(code));
                overlay.e("onLMDOverlayFailedToOpen", errorParams);
                return;
            }
            default:
                return;
        }
        overlay.e(eventName, params);
    }
}
