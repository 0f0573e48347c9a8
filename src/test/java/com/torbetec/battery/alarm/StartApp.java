/*
 * Drives the app the way a real launch would and records what each screen shows. It first starts
 * WorkManager and sets the battery state and current. It then opens the launcher activity and
 * follows each activity that screen starts, up to six. For each screen, save() draws the window to
 * a PNG in target/screens, and collect() gathers the texts of the visible views for printing.
 */
package com.torbetec.battery.alarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.torbetec.battery.alarm.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android would: the launcher activity, then each activity it opens; saves a PNG and the texts of each screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        // The result of mkdirs is ignored, so a folder left from an earlier run is reused and its
        // files are overwritten.
        dir.mkdirs();
        // What Android does at process start and Robolectric leaves out: the manifest's provider starts WorkManager.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.torbetec.battery.alarm.androidx-startup");
        TestDevice.battery(76, 2, 1); // the device's sticky battery state: 76 %, charging on AC
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1_250_000); // and its current: 1250 mA, in µA
        // setup() takes the activity through create, start and resume before the loop first lets
        // time pass.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        List<String> seen = new ArrayList<>();
        // The loop ends when a screen starts no activity; the cap of six stops it if screens keep
        // opening each other.
        while (activity != null && seen.size() < 6) {
            // Five seconds of main-looper time let delayed steps, such as a splash timer, run
            // before the screen is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            String name = activity.getClass().getSimpleName();
            seen.add(name);
            // Files are numbered by the order they were reached, for example 1-SplashActivity.png,
            // so screens with the same class stay apart.
            save(activity, new File(dir, seen.size() + "-" + name + ".png"));
            // Reading the next started intent consumes it, and activity is cleared first, so a
            // screen that opens nothing ends the loop.
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = null;
            // An intent that names no component has no class to build, so it is not followed.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The intent is passed on, so the new activity gets the extras its opener set.
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        System.out.println("Screens reached: " + seen);
    }

    static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at the full display size, 720 by 1280 pixels for
        // w360dp-h640dp at xhdpi, so the drawing covers the whole screen.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the stream even if compress throws; quality 100 does not
        // matter for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // Prints a header such as "== MainActivity -> target/screens/2-MainActivity.png", followed
        // by the texts joined with " | ".
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + file + "\n" + String.join(" | ", texts));
    }

    static void collect(View view, List<String> texts) {
        // isShown is false when this view or any of its ancestors is not visible, so a hidden
        // branch is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels are collected; empty texts
        // are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
