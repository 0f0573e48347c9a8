/*
 * Runs the splash screen: it applies the stored language, lays the window out edge to edge with a
 * strategy chosen by API level, then shows a Lottie animation with a listener on its animator and
 * starts a timer. Pausing the screen suppresses the transition animation.
 */
package com.torbetec.battery.alarm.activity;

import app.util.AppHelper;

import edge.EdgeToEdgeStrategy;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import systembar.SystemBarDefaults;
import systembar.SystemBarStyle;
import systembar.EdgeDefaults;
import systembar.BaseEdgeToEdge;
import systembar.Api26EdgeToEdge;
import systembar.Api28EdgeToEdge;
import systembar.Api29EdgeToEdge;
import systembar.Api30EdgeToEdge;

import com.airbnb.lottie.LottieAnimationView;
import com.torbetec.battery.alarm.R;

import base.BaseActivity;

import function.DarkThemeCheck;

import ui.SplashAnimationListener;
import ui.SplashTimer;

public class SplashActivity extends BaseActivity {
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppHelper.applyStoredLanguage(this);

        // Lay the window out behind the system bars, picking the strategy for the running API level
        DarkThemeCheck detectDarkMode = SystemBarDefaults.detectDarkMode;
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
        // Only the navigation bar style gets the light and dark scrims. The status bar style is
        // built with zero for both.
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeDefaults.lightScrim, EdgeDefaults.darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarIsDark = (Boolean) detectDarkMode.check(resources);
        // Both flags come from the same check on the decor view's resources.
        boolean navigationBarIsDark = (Boolean) detectDarkMode.check(decorView.getResources());
        int sdkVersion = Build.VERSION.SDK_INT;
        EdgeToEdgeStrategy strategy;
        // The highest threshold that matches wins. API 29 gets the API 29 strategy, API 27 falls
        // through to the API 26 strategy, and anything below 26 uses the base strategy.
        if (sdkVersion >= 30) {
            strategy = new Api30EdgeToEdge();
        } else if (sdkVersion >= 29) {
            strategy = new Api29EdgeToEdge();
        } else if (sdkVersion >= 28) {
            strategy = new Api28EdgeToEdge();
        } else if (sdkVersion >= 26) {
            strategy = new Api26EdgeToEdge();
        } else {
            strategy = new BaseEdgeToEdge();
        }
        Window window = getWindow();
        strategy.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        strategy.adjustLayout(getWindow());
        setContentView(R.layout.activity_splash_animation);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.splashAnimation);
        SplashAnimationListener listener = new SplashAnimationListener(this, 0);
        lottieAnimationView.lottieDrawable.animator.addListener(listener);
        // The first argument works out to 5000 × 1000 = 5,000,000 and the interval to 1000, in
        // whatever units SplashTimer takes.
        new SplashTimer(this, 5000L * 1000L, 1000L).start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Passing 0 for both the enter and exit animations removes the transition when this screen
        // pauses, for example while it hands over to the next one.
        overridePendingTransition(0, 0);
    }
}
