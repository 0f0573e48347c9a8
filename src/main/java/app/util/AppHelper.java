/*
 * Collects static helpers for a battery-monitoring app. They read battery level and plug state
 * from the sticky battery broadcast and record charge-session values and the chosen language in
 * BatteryPrefs. They also apply locales, format durations, counts and temperatures from cached
 * resources, and convert between org.json values, android.util.JsonReader/JsonWriter streams, Maps
 * and Bundles. Other helpers check index ranges and create, combine and block on TaskImpl tasks.
 * loadResourceStrings fills static fields that formatDuration, formatCount and formatTemperature
 * read, so it must run first. The JSON readers and writers call each other for nested containers,
 * and both await methods turn a finished task into a value or exception through getTaskResult.
 */
package app.util;

import androidx.work.WorkManager;

import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.tasks.MainThreadTaskExecutor;

import androidx.work.impl.model.WorkSpec;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.WhenAllListener;
import com.google.android.gms.tasks.TaskImpl;

import com.torbetec.battery.alarm.ChargerListener;
import com.torbetec.battery.alarm.R;
import com.google.android.gms.internal.ads.at;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import prefs.BatteryPrefs;
import androidx.concurrent.futures.AbstractFuture;
import androidx.concurrent.futures.AbstractFutureListener;
import androidx.concurrent.futures.AbstractFutureWaiter;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequestBuilder;
import com.google.android.gms.ads.internal.util.ClientLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.AwaitListener;
import com.google.android.gms.tasks.DirectTaskExecutor;
import com.google.android.gms.tasks.TaskCallRunnable;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.WhenAllSuccessContinuation;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract only because of the hook methods at the end; every helper called through the class name
 * is static and needs no instance.
 */
public abstract class AppHelper {
    /**
     * Set by loadResourceStrings and null until then; formatTemperature appends it after
     * tempSeparator in its Fahrenheit branch.
     */
    public static String fahrenheitSuffix;
    public static String tempSeparator;
    public static String celsiusSuffix;
    /**
     * Filled from a string-array resource by loadResourceStrings; no method in this class reads
     * it, nor the two arrays below or unknownLabel.
     */
    public static String[] tipStrings;
    public static String unknownLabel;
    public static String[] chargeStateNames;
    public static String[] chargeStateLabels;
    /**
     * Cached by loadResourceStrings and used by formatDuration and formatCount for plural lookups;
     * while it is null those calls throw NullPointerException.
     */
    public static Resources resources;

    /**
     * The message is formatted only when the check fails, so a passing check costs no
     * String.format call, and a mismatch between str and formatArgs shows up only on failure.
     */
    public static void hardAssert(boolean expr, String str, Object... formatArgs) {
        if (!expr) {
            throw new AssertionError("hardAssert failed: " + String.format(str, formatArgs));
        }
    }


    /**
     * Starts a new charge-session record. The current battery percentage goes to both LevelIn (as
     * a long) and StartLevel (as an int), TimeIn gets wall-clock millis, Time is zeroed, and the
     * flags mark a fresh connection with no alarm received. PluginTime stores a 12-hour clock
     * string with an AM/PM marker in the default locale. Each put is committed on its own, so each
     * value is written synchronously before the next.
     */
    public static void resetChargeState(Context context) {
        BatteryPrefs.getInstance(context).editor.putLong("LevelIn", batteryLevelPercent(context)).commit();
        BatteryPrefs.getInstance(context).editor.putLong("TimeIn", System.currentTimeMillis()).commit();
        BatteryPrefs.getInstance(context).editor.putLong("Time", 0).commit();
        BatteryPrefs.getInstance(context).editor.putBoolean("FirstTimeConnect", true).commit();
        BatteryPrefs.getInstance(context).editor.putInt("StartLevel", batteryLevelPercent(context)).commit();
        BatteryPrefs.getInstance(context).editor.putString("PluginTime", new SimpleDateFormat("hh:mm aa").format(new Date())).commit();
        BatteryPrefs.getInstance(context).editor.putBoolean("power_Connected", true).commit();
        BatteryPrefs.getInstance(context).editor.putBoolean("AlarmReceived", false).commit();
    }

    public static boolean isPluggedIn(Context context) {
        // Reads the sticky ACTION_BATTERY_CHANGED intent by passing a null receiver, which
        // registers nothing; EXTRA_PLUGGED falls back to -1 when absent.
        int plugged = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)).getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // Only AC, USB and wireless count as plugged in; -1, 0 (running on battery) and any other
        // plug value give false.
        return plugged == BatteryManager.BATTERY_PLUGGED_AC

                || plugged == BatteryManager.BATTERY_PLUGGED_USB
                || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
    }

    /**
     * Linear scan over the running services that compares fully qualified class names exactly;
     * name must be non-null because equals is called on it.
     */
    public static boolean isServiceRunning(Context context, String name) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //noinspection deprecation
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (name.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Merges two strings character by character, starting with a. a must be as long as b or one
     * character longer: a="ace", b="bd" gives "abcde", while a="ab", b="abc" throws.
     */
    public static String interleave(String a, String b) {
        if (a.length() - b.length() < 0 || a.length() - b.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder buffer = new StringBuilder(a.length() + b.length());

        for (int i = 0; i < a.length(); i++) {
            buffer.append(a.charAt(i));
            // When a is one longer, its last character has no partner and is appended alone.
            if (b.length() > i) {
                buffer.append(b.charAt(i));
            }
        }

        return buffer.toString();
    }

    /**
     * Each quantity selects its own plural form, and the two formatted pieces are joined with
     * nothing in between, so any spacing must come from the plural strings themselves.
     */
    public static String formatDuration(int hours, int minutes) {
        return String.format(resources.getQuantityString(R.plurals.battery_time_hours, hours), hours) + String.format(resources.getQuantityString(R.plurals.battery_time_minutes, minutes), minutes);
    }

    /**
     * x is used both to choose the plural form and as the format argument.
     */
    public static String formatCount(int x) {
        return String.format(resources.getQuantityString(R.plurals.new_charges_count, x), x);
    }

    /**
     * Parses str as a JSON object and converts it through jsonObjectToMap; a parse error,
     * including text that is not an object, is rethrown as an IOException wrapping the
     * JSONException.
     */
    public static HashMap jsonToMap(String str) throws IOException {
        try {
            return jsonObjectToMap(new JSONObject(str));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Joins a series of path components with slashes.
     */
    public static String joinPath(List<String> pathComponents) {
        // An empty list yields the root "/", but a non-empty list gets no leading slash: ["a","b"]
        // gives "a/b".
        if (pathComponents.isEmpty()) {
            return "/";
        }

        StringBuilder result = new StringBuilder();
        // first suppresses the separator only before the first component; empty components still
        // add separators, so ["a","","b"] gives "a//b".
        boolean first = true;
        for (String component : pathComponents) {
            if (!first) {
                result.append("/");
            }
            result.append(component);
            first = false;
        }

        return result.toString();
    }

    /**
     * Resolves attrResId against the context's theme and follows references (resolveRefs is true);
     * returns null when the theme does not define it, and both callers below rely on that null.
     */
    public static TypedValue resolveThemeAttr(Context context, int attrResId) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return null;
        }
        return typedValue;
    }

    public static boolean resolveBooleanAttr(Context context, int attrRes, boolean def) {
        TypedValue value = resolveThemeAttr(context, attrRes);
        // An attribute that is defined but does not resolve to a boolean, such as an integer, also
        // falls back to def.
        if (value == null || value.type != TypedValue.TYPE_INT_BOOLEAN) {
            return def;
        }

        return value.data != 0;
    }

    /**
     * Works like resolveThemeAttr but turns a missing attribute into an IllegalArgumentException
     * naming caller and the resource name of attrRes; attrRes must be a real resource id, or
     * getResourceName itself throws.
     */
    public static TypedValue requireThemeAttr(int attrRes, Context context, String caller) {
        TypedValue value = resolveThemeAttr(context, attrRes);
        if (value == null) {
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            caller, context.getResources().getResourceName(attrRes)));
        }

        return value;
    }

    /**
     * Scalars are rendered directly: null becomes the literal null, strings are quoted and escaped
     * by JSONObject.quote, numbers go through numberToString, and booleans become true or false.
     * Maps and collections are walked into a JSONStringer by writeJsonValue.
     */
    public static String toJsonString(Object obj) throws IOException {
        if (obj == null) {
            return "null";
        } else if (obj instanceof String) {
            return JSONObject.quote((String) obj);
        } else if (obj instanceof Number) {
            try {
                // numberToString rejects NaN and infinite values with a JSONException, which is
                // rethrown here as IOException.
                return JSONObject.numberToString((Number) obj);
            } catch (JSONException e) {
                throw new IOException("Could not serialize number", e);
            }
        } else if (obj instanceof Boolean) {
            return ((boolean) obj) ? "true" : "false";
        }

        try {
            JSONStringer stringer = new JSONStringer();
            writeJsonValue(obj, stringer);
            return stringer.toString();
        } catch (JSONException e) {
            throw new IOException("Failed to serialize JSON", e);
        }
    }

    /**
     * Recursively emits obj: maps become objects, collections become arrays, and everything else
     * goes to stringer.value. Map keys are cast to String when read, so a map with a non-String
     * key fails with ClassCastException during iteration.
     */
    public static void writeJsonValue(Object obj, JSONStringer stringer) throws JSONException {
        if (obj instanceof Map) {
            stringer.object();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) obj).entrySet()) {
                stringer.key(entry.getKey());
                writeJsonValue(entry.getValue(), stringer);
            }
            stringer.endObject();
        } else if (obj instanceof Collection) {
            stringer.array();
            for (Object item : (Collection<Object>) obj) {
                writeJsonValue(item, stringer);
            }
            stringer.endArray();
        } else {
            stringer.value(obj);
        }
    }

    /**
     * Applies loc to the context's Resources configuration, including layout direction so
     * right-to-left languages mirror the layout, and then records it through
     * BatteryPrefs.setLanguage.
     */
    public static void setAppLocale(Context context, String loc) {
        Resources resources = context.getResources();
        // new Locale(loc) treats the whole of loc as a language code; a tag with a region such as
        // "pt-BR" is not split into language and region.
        Locale locale = new Locale(loc);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        context.getApplicationContext().createConfigurationContext(configuration);
        // updateConfiguration changes the shared Resources in place, so later string lookups
        // through this context use the new locale.
        resources.updateConfiguration(configuration, null);
        BatteryPrefs.getInstance(context).setLanguage(loc);

    }

    /**
     * Applies the language stored under the language preference (default "en") on each call. On
     * the first run it uses the device's default language instead, and saves that code only when
     * it matches one of the codes checked below. Device languages outside that set are still
     * applied for this call but are not saved.
     */
    public static void applyStoredLanguage(Context context) {
        String languageCode = BatteryPrefs.getInstance(context).preferences.getString("language", "en");
        BatteryPrefs prefs = BatteryPrefs.getInstance(context);
        boolean firstRun = prefs.preferences.getBoolean("first_run_app", true);
        if (firstRun) {
            SharedPreferences.Editor editor = prefs.editor;
            // The first-run flag is cleared and committed before the language is chosen, so this
            // branch runs only once even if a later step throws.
            editor.putBoolean("first_run_app", false);
            editor.commit();
            // Example: a device set to Japanese gives "ja", which matches a check below and is
            // saved; a device set to Dutch gives "nl", which is applied now but not saved.
            languageCode = Locale.getDefault().getLanguage();
            if (languageCode.equalsIgnoreCase("zh")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("bn")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("ur")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("hi")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("ar")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("de")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("es")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("fr")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("in")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("it")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("ja")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("ko")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("pt")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("ru")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("th")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("tr")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("vi")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
            if (languageCode.equalsIgnoreCase("cs")) {
                BatteryPrefs.getInstance(context).setLanguage(languageCode);
            }
        }
        // Performs the same configuration update as setAppLocale, without writing the preference
        // again.
        Resources resources = context.getResources();
        Locale locale = new Locale(languageCode);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        context.getApplicationContext().createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, null);
    }

    /**
     * Must run before formatDuration, formatCount and formatTemperature, because those methods
     * read res and the strings cached here.
     */
    public static void loadResourceStrings(Resources res) {
        resources = res;
        tempSeparator = resources.getString(R.string.temp_separator);
        fahrenheitSuffix = resources.getString(R.string.chugchug4_4_17_445);
        celsiusSuffix = resources.getString(R.string.chugchug4_4_17_139);
        unknownLabel = resources.getString(R.string.chugchug4_4_17_126);
        resources.getString(R.string.chugchug4_4_17_111);
        resources.getString(R.string.chugchug4_4_17_7);
        resources.getString(R.string.chugchug4_4_17_23);
        resources.getString(R.string.chugchug4_4_17_458);
        tipStrings = resources.getStringArray(R.array.chugchug4_4_17_61);
        chargeStateNames = resources.getStringArray(R.array.charge_state_names);
        chargeStateLabels = resources.getStringArray(R.array.charge_state_labels);
    }

    public static void tintDrawable(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /**
     * Enqueues a one-time {@link ChargerListener} work request.
     */
    public static void scheduleChargerWork() {
        WorkManager workManager;
        // The instance is read under WorkManagerImpl.LOCK, preferring its delegatedInstance and
        // falling back to its defaultInstance. If both are null, this throws before any work
        // request is built.
        synchronized (WorkManagerImpl.LOCK) {
            workManager = WorkManagerImpl.delegatedInstance;
            if (workManager == null) {
                workManager = WorkManagerImpl.defaultInstance;
            }
        }
        if (workManager == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
        }
        Set triggers = SetsKt.toSet(new LinkedHashSet<>());
        Constraints constraints = new Constraints(1, true, false, false, false, -1L, -1L, triggers);
        // The constraints reach the request by being written directly into the builder's workSpec
        // before build.
        OneTimeWorkRequestBuilder builder = new OneTimeWorkRequestBuilder(ChargerListener.class);
        ((WorkSpec) builder.workSpec).constraints = constraints;
        // Each call enqueues a new, separate request; nothing here prevents duplicates from
        // repeated calls.
        workManager.enqueue(builder.build());
    }

    /**
     * Split path into segments
     */
    public static ArrayList splitPath(String path) {
        ArrayList result = new ArrayList();
        // The limit of -1 keeps trailing empty pieces, and the loop then drops every empty piece,
        // so leading, trailing and doubled slashes all vanish: "/a//b/" gives ["a","b"], and "" or
        // "/" gives an empty list.
        String[] parts = path.split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].isEmpty())
                result.add(parts[i]);
        }
        return result;
    }

    /**
     * Blocks the calling thread until the task completes and returns its result.
     *
     * @param task that needs to be awaited to complete.
     * @return the task result when the task completes normally.
     * @throws CancellationException The task was canceled.
     * @throws ExecutionException    The task has completed exceptionally
     * @throws InterruptedException  Current thread was interrupted.
     */
    public static Object awaitTask(TaskImpl task)
            throws ExecutionException, InterruptedException {
        Preconditions.g(
                "Must not be called on the main application thread");
        Preconditions.f();
        // If task.h() is already true, the result is read immediately, with no listeners
        // registered and no waiting.
        if (task.h()) {
            return getTaskResult(task);
        }

        // The same AwaitListener is registered through c, b and a on TaskExecutors.b. The calling
        // thread then waits on the CountDownLatch in its v field with no timeout, and
        // getTaskResult turns the finished task into a value or an exception.
        AwaitListener latch = new AwaitListener(16);
        DirectTaskExecutor taskExecutor = TaskExecutors.b;
        task.c(taskExecutor, latch);
        task.b(taskExecutor, latch);
        task.a(taskExecutor, latch);

        ((CountDownLatch) latch.v).await();
        return getTaskResult(task);
    }

    /**
     * Converts JSON values to plain Java values: objects become maps, arrays become lists and JSON null becomes null.
     */
    public static Object unwrapJson(Object raw) throws JSONException {
        // unwrapJson and jsonObjectToMap call each other to handle any depth of nesting. raw must
        // not be null because equals is called on it; JSONObject.get and JSONArray.get, which
        // supply the values, throw rather than return null.
        if (raw instanceof JSONObject) {
            return jsonObjectToMap((JSONObject) raw);
        }
        if (raw instanceof JSONArray) {
            JSONArray array = (JSONArray) raw;
            List<Object> result = new ArrayList<>(array.length());
            for (int index = 0; index < array.length(); index++) {
                result.add(unwrapJson(array.get(index)));
            }
            return result;
        }
        // JSONObject.NULL is the sentinel for a JSON null, so it maps to a real null; Integer,
        // Double, Boolean and String values pass through unchanged.
        if (raw.equals(JSONObject.NULL)) {
            return null;
        }
        return raw;
    }

    /**
     * Follows the same flow as awaitTask, adds null checks on task and unit, and bounds the wait.
     */
    public static Object awaitTaskWithTimeout(
            TaskImpl task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        Preconditions.g("Must not be called on the main application thread");
        Preconditions.f();
        Preconditions.checkNotNull(task, "Task must not be null");
        Preconditions.checkNotNull(unit, "TimeUnit must not be null");
        if (task.h()) {
            return getTaskResult(task);
        }

        AwaitListener latch = new AwaitListener(16);
        DirectTaskExecutor taskExecutor = TaskExecutors.b;
        task.c(taskExecutor, latch);
        task.b(taskExecutor, latch);
        task.a(taskExecutor, latch);

        // await returns false when the timeout elapses before the latch reaches zero; that case
        // becomes a TimeoutException without the task being read.
        if (!((CountDownLatch) latch.v).await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return getTaskResult(task);
    }

    /**
     * Pre-sizes a HashMap to the number of keys, so the result does not keep the JSON key order;
     * each value is converted by unwrapJson.
     */
    public static HashMap jsonObjectToMap(JSONObject object) throws JSONException {
        Map<String, Object> result = new HashMap<>(object.length());
        Iterator<String> keysIterator = object.keys();
        while (keysIterator.hasNext()) {
            String key = keysIterator.next();
            result.put(key, unwrapJson(object.get(key)));
        }
        return (HashMap) result;
    }

    /**
     * Builds the message for a failed index check through WorkManager.x. Callers reach it with a
     * negative index, a negative size, or a non-negative index beyond size, and the final branch
     * does not re-check that index > size.
     */
    public static String badIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return WorkManager.x("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            // A negative size is reported as IllegalArgumentException here, so the caller's
            // IndexOutOfBoundsException is never built: checkPositionIndex(0, -1) ends here.
            throw new IllegalArgumentException("negative size: " + size);
        } else { // index > size
            return WorkManager.x("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    public static TaskImpl whenAllTasks(List tasks) {
        // A null or empty list gives an already completed task whose result is null.
        if (tasks == null || tasks.isEmpty()) {
            return successTask(null);
        }
        Iterator it = tasks.iterator();
        // Every element is checked for null before any listener is attached, so a list containing
        // a null leaves all its tasks untouched.
        while (it.hasNext()) {
            if ((TaskImpl) it.next() == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        TaskImpl composite = new TaskImpl();
        // One WhenAllListener, sized to the number of tasks and holding the composite, is
        // registered on each task through c, b and a; the composite is returned at once, before
        // the tasks finish.
        WhenAllListener listener = new WhenAllListener(tasks.size(), composite);
        Iterator it2 = tasks.iterator();
        while (it2.hasNext()) {
            TaskImpl t = (TaskImpl) it2.next();
            DirectTaskExecutor taskExecutor = TaskExecutors.b;
            t.c(taskExecutor, listener);
            t.b(taskExecutor, listener);
            t.a(taskExecutor, listener);
        }
        return composite;
    }

    public static TaskImpl whenAllTasksVarargs(TaskImpl... tasks) {
        // Returns a completed task holding an empty list when there are no arguments; otherwise
        // the task from whenAllTasks is continued with WhenAllSuccessContinuation on
        // TaskExecutors.a.
        if (tasks.length == 0) {
            return successTask(Collections.emptyList());
        }
        List list = Arrays.asList(tasks);
        MainThreadTaskExecutor executor = TaskExecutors.a;
        if (list == null || list.isEmpty()) {
            return successTask(Collections.emptyList());
        }
        return whenAllTasks(list).e(executor, new WhenAllSuccessContinuation(list, 18));
    }

    /**
     * Returns the task immediately; the TaskCallRunnable handed to executor holds both the task
     * and the callable, so the task's outcome depends on when the executor runs it. The executor
     * is checked for null, but the callable is not.
     */
    public static TaskImpl callOnExecutor(Executor executor, Callable callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        TaskImpl task = new TaskImpl();
        executor.execute(new TaskCallRunnable(task, 24, callable));
        return task;
    }

    /**
     * Copies a JSONObject into a Bundle according to each value's runtime type, and returns null
     * for null input. Nested objects become nested Bundles, and arrays become typed arrays whose
     * element type is taken from the first non-null element.
     */
    public static Bundle jsonToBundle(JSONObject object) {
        if (object == null) {
            return null;
        }
        Bundle result = new Bundle();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt returns null only for a missing key; a JSON null member comes back as
            // JSONObject.NULL and falls through to the final warning branch.
            Object value = object.opt(key);
            if (value == null) {
                continue;
            }
            if (value instanceof Boolean) {
                result.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                result.putDouble(key, (Double) value);
            } else if (value instanceof Integer) {
                result.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                result.putLong(key, (Long) value);
            } else if (value instanceof String) {
                result.putString(key, (String) value);
            } else if (value instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) value;
                // Empty arrays are skipped without a warning; arrays whose elements are all null
                // are skipped with one.
                if (jsonArray.length() == 0) {
                    continue;
                }
                int length = jsonArray.length();
                Object firstElem = null;
                // Stops at the first non-null entry: [null, 3, "x"] picks 3, so the key becomes a
                // double array, and the null and "x" entries take optDouble's fallback value.
                for (int i = 0; firstElem == null && i < length; i++) {
                    if (!jsonArray.isNull(i)) {
                        firstElem = jsonArray.opt(i);
                    }
                }
                if (firstElem == null) {
                    ClientLogger.warn("Expected JSONArray with at least 1 non-null element for key:" + key);
                    continue;
                } else if (firstElem instanceof JSONObject) {
                    Bundle[] bundles = new Bundle[length];
                    for (int i = 0; i < length; i++) {
                        // Null entries stay null in the Parcelable array; a non-object entry
                        // yields null from optJSONObject, and jsonToBundle(null) returns null, so
                        // it also ends up null.
                        bundles[i] = jsonArray.isNull(i) ? null : jsonToBundle(jsonArray.optJSONObject(i));
                    }
                    result.putParcelableArray(key, bundles);
                } else if (firstElem instanceof Number) {
                    double[] doubles = new double[jsonArray.length()];
                    for (int i = 0; i < length; i++) {
                        doubles[i] = jsonArray.optDouble(i);
                    }
                    result.putDoubleArray(key, doubles);
                } else if (firstElem instanceof CharSequence) {
                    String[] strings = new String[length];
                    for (int i = 0; i < length; i++) {
                        // Null entries stay null; any other entry is turned into text by
                        // optString.
                        strings[i] = jsonArray.isNull(i) ? null : jsonArray.optString(i);
                    }
                    result.putStringArray(key, strings);
                } else if (firstElem instanceof Boolean) {
                    boolean[] booleans = new boolean[length];
                    for (int i = 0; i < length; i++) {
                        // An entry that is not a boolean is either coerced by optBoolean or given
                        // its fallback value.
                        booleans[i] = jsonArray.optBoolean(i);
                    }
                    result.putBooleanArray(key, booleans);
                } else {
                    ClientLogger.warn("JSONArray with unsupported type "
                            + firstElem.getClass().getCanonicalName() + " for key:" + key);
                }
            } else if (value instanceof JSONObject) {
                // Nested objects are converted recursively, so the nesting depth is limited only
                // by the thread's stack.
                Bundle subBundle = jsonToBundle((JSONObject) value);
                result.putBundle(key, subBundle);
            } else {
                ClientLogger.warn("Unsupported type for key:" + key);
            }
        }
        return result;
    }

    /**
     * Checks task.i() first, then the d flag, and only then wraps getException in an
     * ExecutionException; both await methods rely on this order to map a finished task to a value,
     * a CancellationException or an ExecutionException.
     */
    public static Object getTaskResult(TaskImpl task) throws ExecutionException {
        if (task.i()) {
            return task.getResult();
        }
        if (task.d) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Decodes a zigzag-encoded 32-bit value. ZigZag encodes signed integers into values that can be efficiently encoded
     * with varint.
     *
     * @param zigZagEncoded value to decode
     * @return decoded value
     */
    public static int decodeZigZagInt(int zigZagEncoded) {
        // Example: 3 is 0b11, so 3 >>> 1 is 1 and -(3 & 1) is -1 (all bits set), giving 1 ^ -1 =
        // -2, while 4 gives 2 ^ 0 = 2. The unsigned shift keeps a set top bit from spreading into
        // the result.
        return (zigZagEncoded >>> 1) ^ (-(zigZagEncoded & 1));
    }

    /**
     * Decodes a zigzag-encoded 64-bit value.
     */
    public static long decodeZigZagLong(long zigZagEncoded) {
        // Uses the same formula on 64 bits; the mask -(x & 1) is either zero or all 64 bits set,
        // so odd inputs decode to negative values.
        return (zigZagEncoded >>> 1) ^ (-(zigZagEncoded & 1));
    }

    /**
     * Times are encoded as hour * 100 + minute, so 22:00 is 2200 and 08:00 is 800. Returns true
     * when the Dnd preference is off or when the current time falls outside the window from
     * DndStart to DndStop.
     */
    public static boolean isOutsideDnd(Context context) {
        BatteryPrefs prefs = BatteryPrefs.getInstance(context);
        Calendar now = Calendar.getInstance();
        int nowTime = now.get(Calendar.HOUR_OF_DAY) * 100 + now.get(Calendar.MINUTE);
        int startTime = prefs.preferences.getInt("DndStart", 2200);
        int stopTime = prefs.preferences.getInt("DndStop", 800);

        // Adjust 24h wraparound
        if (stopTime < startTime) stopTime += 2400;
        // A window that crosses midnight has its stop moved to the next day, so the defaults
        // become 2200 to 3200. A current time before start is moved too: 07:15 becomes 3115, still
        // below 3200 and so inside the window, while 12:00 becomes 3400 and is outside.
        if (nowTime < startTime) nowTime += 2400;

        return nowTime < startTime || nowTime >= stopTime
                || !prefs.preferences.getBoolean("Dnd", false);
    }

    public static List<String> appendJsonStrings(JSONArray srcStringArray, ArrayList outputStringBucket)
            throws JSONException {
        // A non-null bucket is appended to and returned, so the caller's list changes in place; a
        // null bucket gets a fresh list, a null array returns the bucket unchanged, and a null
        // element makes getString throw JSONException.
        ArrayList<String> outputList = outputStringBucket == null ? new ArrayList() : outputStringBucket;
        if (srcStringArray == null) {
            return outputList;
        }
        for (int i = 0; i < srcStringArray.length(); i++) {
            outputList.add(srcStringArray.getString(i));
        }
        return outputList;
    }

    /**
     * Ensures that index specifies a valid element, i.e. 0<=index<size, and throws
     * {@link IndexOutOfBoundsException} otherwise.
     */
    public static void checkElementIndex(int index, int size) {
        // Example: index 5 with size 5 uses the "must be less than size" template, and index -1
        // gets the "must not be negative" text through badIndexMessage; a non-negative index with
        // a negative size throws IllegalArgumentException instead.
        if (index < 0 || index >= size) {
            if (index >= 0 && size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            String desc = index < 0 ? badIndexMessage(index, size, "index")
                    : WorkManager.x("%s (%s) must be less than size (%s)", "index", index, size);
            throw new IndexOutOfBoundsException(desc);
        }
    }

    /**
     * Reads one JSON array of strings from the reader's current position and leaves the reader
     * just past its closing bracket.
     */
    public static ArrayList readStringList(JsonReader jsonReader) throws IOException {
        ArrayList strings = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            strings.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return strings;
    }

    /**
     * Ensures that index is a valid position, i.e. 0<=index<=size, and throws
     * {@link IndexOutOfBoundsException} otherwise.
     */
    public static void checkPositionIndex(int index, int size) {
        // Unlike checkElementIndex, index == size passes here as an insertion position, so index 3
        // with size 3 is valid.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badIndexMessage(index, size, "index"));
        }
    }

    /**
     * Consumes one array from jsonReader and recurses through readJsonObject for nested values.
     * Every number is read with nextDouble, so 3 becomes 3.0, and a JSON null token hits the
     * IllegalStateException branch.
     */
    public static JSONArray readJsonArray(JsonReader jsonReader) throws IOException, JSONException {
        JSONArray jsonArray = new JSONArray();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            JsonToken peek = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(peek)) {
                jsonArray.put(readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(peek)) {
                jsonArray.put(readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(peek)) {
                jsonArray.put(jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(peek)) {
                jsonArray.put(jsonReader.nextDouble());
            } else if (JsonToken.STRING.equals(peek)) {
                jsonArray.put(jsonReader.nextString());
            } else {
                throw new IllegalStateException("unexpected json token: " + String.valueOf(peek));
            }
        }

        jsonReader.endArray();
        return jsonArray;
    }

    /**
     * Ensures that [start..end] describes a valid (possibly empty) range within a list of length [size], throws
     * [IndexOutOfBoundsException] will be thrown with message that corresponds to the index that failed validation:
     * (See [badIndexMessage])
     * <ul>
     * <li>If either start or end is negative or greater than size</li>
     * <li>If end is less than start</li>
     * </ul>
     *
     * @param start start index (inclusive)
     * @param end   end index (exclusive)
     * @param size  the collection size
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        // Examples with size 5: start 2, end 1 reports that end is below start; start 6 reports
        // the start index; start 2, end 7 reports the end index. start is checked first, so when
        // both indexes are bad only start is named.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    start < 0 || start > size
                            ? badIndexMessage(start, size, "start index")
                            : end < 0 || end > size
                            ? badIndexMessage(end, size, "end index")
                            : WorkManager.x(
                            "end index (%s) must not be less than start index (%s)",
                            end, start));
        }
    }

    /**
     * Returns the child object with the given name, or adds a new one and returns that.
     */
    public static JSONObject getOrCreateObject(String key, JSONObject object) throws JSONException {
        JSONObject result;
        try {
            // A key holding a non-object value, such as a string, also makes getJSONObject throw,
            // so that value is replaced by a new empty object.
            result = object.getJSONObject(key);
        } catch (JSONException e) {
            result = new JSONObject();
            object.put(key, result);
        }
        return result;
    }

    /**
     * Mirrors readJsonArray for objects: each name is read before its value is peeked, numbers
     * become doubles, and null values throw IllegalStateException.
     */
    public static JSONObject readJsonObject(JsonReader jsonReader) throws IOException, JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            JsonToken peek = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(peek)) {
                jsonObject.put(name, readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(peek)) {
                jsonObject.put(name, readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(peek)) {
                jsonObject.put(name, jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(peek)) {
                jsonObject.put(name, jsonReader.nextDouble());
            } else if (JsonToken.STRING.equals(peek)) {
                jsonObject.put(name, jsonReader.nextString());
            } else {
                throw new IllegalStateException("unexpected json token: " + String.valueOf(peek));
            }
        }
        jsonReader.endObject();
        return jsonObject;
    }

    public static TaskImpl failedTask(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }

    /**
     * Writes a simple json array into an established jsonWriter. This method supports a subset of json types which are
     * valid from {@link JSONArray} including:
     *
     * <ul>
     *   <li>String
     *   <li>Number
     *   <li>Boolean
     *   <li>JSONObject
     *   <li>JSONArray (recursively)
     * </ul>
     */
    public static void writeJsonArray(JsonWriter jsonWriter, JSONArray data) throws IOException {
        // A JSONException from data.get or from an unsupported element, including JSONObject.NULL,
        // is rethrown as IOException, and endArray is never called for that array.
        try {
            jsonWriter.beginArray();
            for (int i = 0; i < data.length(); i++) {
                Object obj = data.get(i);
                if (obj instanceof String) {
                    jsonWriter.value((String) obj);
                } else if (obj instanceof Number) {
                    jsonWriter.value((Number) obj);
                } else if (obj instanceof Boolean) {
                    jsonWriter.value((Boolean) obj);
                } else if (obj instanceof JSONObject) {
                    writeJsonObject(jsonWriter, (JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    writeJsonArray(jsonWriter, (JSONArray) obj);
                } else {
                    throw new JSONException("unable to write field: " + obj);
                }
            }
            jsonWriter.endArray();
        } catch (JSONException jsonException) {
            throw new IOException(jsonException);
        }
    }

    /**
     * Creates a task that is already completed with the given result.
     *
     * @param result The completion result.
     * @return a new completed task.
     */
    public static TaskImpl successTask(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    /**
     * Writes each key with name before its value; for nested objects and arrays, the writer
     * returned by name is passed to the recursive call, which opens the nested container.
     * JSONObject.NULL values match no branch and end as an IOException.
     */
    public static void writeJsonObject(JsonWriter jsonWriter, JSONObject obj) throws IOException {
        try {
            jsonWriter.beginObject();
            Iterator<String> it = obj.keys();
            while (it.hasNext()) {
                String key = it.next();
                Object value = obj.get(key);
                if (value instanceof String) {
                    jsonWriter.name(key).value((String) value);
                } else if (value instanceof Number) {
                    jsonWriter.name(key).value((Number) value);
                } else if (value instanceof Boolean) {
                    jsonWriter.name(key).value((Boolean) value);
                } else if (value instanceof JSONObject) {
                    writeJsonObject(jsonWriter.name(key), (JSONObject) value);
                } else if (value instanceof JSONArray) {
                    writeJsonArray(jsonWriter.name(key), (JSONArray) value);
                } else {
                    // fail to serialize the object
                    throw new JSONException("unable to write field: " + value);
                }
            }
            jsonWriter.endObject();
        } catch (JSONException jsonException) {
            throw new IOException(jsonException);
        }
    }

    /**
     * temp is in tenths of a degree Celsius, as the Celsius branch divides by ten. For 250,
     * Celsius gives 25.0; Fahrenheit computes 9 * 250 / 5.0 = 450.0, rounds it to 450, divides by
     * ten to get 45.0 and adds 32 for 77.0. String.valueOf always prints a decimal part, such as
     * 77.0.
     */
    public static String formatTemperature(int temp, boolean display_fahrenheit) {
        double displayTemp;
        String scale;

        if (display_fahrenheit) {
            displayTemp = Math.round(9 * temp / 5.0) / 10.0 + 32;
            // Both branches put tempSeparator before the unit, so if loadResourceStrings has not
            // run the text contains "null" in place of the separator and the unit.
            scale = tempSeparator + fahrenheitSuffix;
        } else {
            displayTemp = temp / 10.0;
            scale = tempSeparator + celsiusSuffix;
        }
        return String.valueOf(displayTemp) + scale;
    }

    /**
     * Serializes the given value to a JSON string.
     *
     * @param itemToEncode The value to encode.
     * @return The resulting json string, or null if the value is null or writing fails.
     */
    public static String serializeToJson(at itemToEncode) {
        String json = null;
        if (itemToEncode != null) {
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = new JsonWriter(stringWriter);
                writeValue(jsonWriter, itemToEncode);
                // close flushes the output into stringWriter, and the text is read only after a
                // successful close; any IOException is logged and gives null.
                jsonWriter.close();
            } catch (IOException e) {
                ClientLogger.error("Error when writing JSON.", e);
                return json;
            }
            json = stringWriter.toString();
        }
        return json;
    }

    public O4.c_2 createOptions(Context context, Object serviceId) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    /**
     * Computes level / scale as a percentage truncated toward zero: level 45 of scale 100 gives
     * 45, and level 1 of scale 3 gives 33. A missing extra or any exception gives 50.
     */
    public static int batteryLevelPercent(Context context) {
        try {
            Context appContext = context.getApplicationContext();
            // Reads the sticky battery broadcast through the application context by passing a null
            // receiver, which registers nothing.
            Intent intent = appContext.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level == -1 || scale == -1) return 50;
            return (int) ((((float) level) / (float) scale) * 100.0f);
        } catch (Exception e) {
            return 50;
        }
    }

    /**
     * Traverses a nested JSONObject path, returning the second-to-last object.
     */
    public static JSONObject getNestedObject(JSONObject root, String[] path) {
        // Example: path ["a","b","c"] returns root.a.b and leaves the last name for the caller to
        // read; a missing step returns null, and a path of zero or one names returns root itself.
        for (int i = 0; i < path.length - 1; i++) {
            if (root == null) return null;
            root = root.optJSONObject(path[i]);
        }
        return root;
    }

    /**
     * Recursive writer for plain values: null and unrecognised types are written as JSON null, Map
     * entries with non-String keys are dropped silently, and Lists become arrays. The at case
     * passes its d field to writeJsonObject.
     */
    public static void writeValue(JsonWriter jsonWriter, Object itemToEncode) throws IOException {
        if (itemToEncode == null) {
            jsonWriter.nullValue();
        } else if (itemToEncode instanceof Number) {
            jsonWriter.value((Number) itemToEncode);
        } else if (itemToEncode instanceof Boolean) {
            jsonWriter.value((Boolean) itemToEncode);
        } else if (itemToEncode instanceof String) {
            jsonWriter.value((String) itemToEncode);
        } else if (itemToEncode instanceof at) {
            at jsonValue = (at) itemToEncode;
            writeJsonObject(jsonWriter, jsonValue.d);
        } else if (itemToEncode instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) itemToEncode).entrySet()) {
                Object key = entry.getKey();
                if (key instanceof String) {
                    String strKey = (String) key;
                    writeValue(jsonWriter.name(strKey), entry.getValue());
                }
            }
            jsonWriter.endObject();
        } else if (itemToEncode instanceof List) {
            jsonWriter.beginArray();
            for (Object item : (List<?>) itemToEncode) {
                writeValue(jsonWriter, item);
            }
            jsonWriter.endArray();
        } else {
            jsonWriter.nullValue();
        }
    }

    /**
     * The abstract hooks from here to the end have no bodies in this class; each concrete subclass
     * must implement all of them, and none of the static helpers above calls them.
     */
    public abstract boolean isViewDraggable(View view);

    public abstract boolean shouldDismissAt(float value);

    public abstract boolean shouldCaptureView(float x, float y);

    public abstract boolean canScrollView(View view, float direction);

    public abstract Object resolveIntentResult(int resultCode, Intent data);

    public abstract void onStateChanged(AbstractFutureWaiter r, AbstractFutureWaiter r2);

    public abstract void applyMargins(ViewGroup.MarginLayoutParams params, int start, int end);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams params);

    public abstract boolean canTransition(AbstractFuture b, AbstractFutureListener from, AbstractFutureListener to);

    public abstract float getFraction(int resId);

    public abstract boolean onTransitionCheck(AbstractFuture b, Object from, Object to);

    public abstract void onThreadChanged(AbstractFutureWaiter r, Thread newThread);

    public abstract boolean canSwapItems(AbstractFuture b, AbstractFutureWaiter a, AbstractFutureWaiter b2);

    public abstract int getLayoutCount();

    public abstract int getMaxCount();

    public abstract int getMinCount();

    public abstract int getDefaultCount();

    public abstract int getViewPosition(View anchor);

    public abstract int getCoordinatorState(CoordinatorLayout coordinatorLayout);

    public abstract int getDefaultState();

    public abstract Intent buildIntent(Context ctx, Object request);
}
