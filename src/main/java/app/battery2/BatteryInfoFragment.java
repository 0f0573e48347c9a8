/*
 * Shows charging statistics stored in BatteryPrefs as text fields and a three-slice pie chart,
 * along with a tabbed pager and, for users who have not purchased, a native ad. onCreateView binds
 * every view, configures the pie, then calls setupListeners and refreshUI. onResume calls
 * refreshUI again so values stored in the meantime appear. onStart registers batteryReceiver for
 * power-disconnect broadcasts and onStop unregisters it, so the two must stay paired. Each build*
 * helper returns the info_not_found string unless the "FirstTimeConnect" flag is true.
 */
package app.battery2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.GG;
import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.BackgroundLoadTask;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torbetec.battery.alarm.R;

import app.ui.DispatchCallback;
import ui.AdLoadCallback;
import ui.CallbackAction;
import app.receiver.DispatchReceiver;
import app.work.AppDialogFragment;
import app.work.TaggedHolder;
import app.ads.AdClientConfig;
import app.ads.AdRequestBuilder;
import app.ads.AdRequestData;
import app.ads.RequestParcelFactory;
import app.ads.VideoOptionsParcel;
import ads.config.RefreshTask;
import adutil.AdExecutors;
import adutil.Logger;
import prefs.BatteryPrefs;
import colors.ContextColors;
import fragment.Fragment;
import fragment.FragmentStackManager;
import fragment.PopStackOperation;
import adloader.AdLoaderBuilder;
import adloader.NativeAdLoader;
import adapters.InfoPagerAdapter;
import chartdata.BaseChartData;
import chartdata.SliceData;
import chartdata.SliceDataSet;
import chartdata.SliceEntry;
import chartdata.ValueDataSet;
import chartsets.ChartSet;
import chartutil.ChartPoint;
import chartutil.ChartUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BatteryInfoFragment extends Fragment {

    public TextView capacityValueView;
    public TextView overChargeView;
    public TextView healthyView;
    public TextView fullTimeView;
    public TextView chargeTypeView;
    public TextView chargeTimeView;
    public TextView quantityView;
    public TextView capacityView;
    public ImageView batteryIcon;
    public TextView dateView;
    public ViewPager pager;
    public TextView pluginTimeView;
    public TextView levelRangeView;
    public TextView chargeStatusView;
    public PieChart chargePie;
    public RelativeLayout firstConnectLayout;
    /**
     * Starts true and is set to false in onStop.
     */
    public boolean receiverActive = true;
    public Toolbar toolbar;

    /**
     * onDestroyView destroys this task only when it is non-null.
     */
    public RefreshTask refreshTask;

    /**
     * Converts milliseconds to "HH:MM", dropping seconds; minutes wrap at 60 but hours do not wrap
     * at 24. For example, 5,400,000 ms gives hours 1 and minutes 30, so "01:30", while 360,000,000
     * ms gives "100:00".
     */
    public static String formatDuration(long milliseconds) {
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60));

        String timeString = "";
        if (hours == 0) {
            timeString += "00";
        } else if (hours < 10) {
            timeString += "0" + hours;
        } else {
            timeString += hours;
        }
        timeString += ":";
        if (minutes == 0) {
            timeString += "00";
        } else if (minutes < 10) {
            timeString += "0" + minutes;
        } else {
            timeString += minutes;
        }

        return timeString;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment host adds the returned view itself.
        View v = inflater.inflate(R.layout.battery_info_fragment, container, false);


        capacityValueView = v.findViewById(R.id.capacity_view);
        overChargeView = v.findViewById(R.id.over_charge_view);
        healthyView = v.findViewById(R.id.healthy_charge_view);
        fullTimeView = v.findViewById(R.id.full_time_view);
        chargeTypeView = v.findViewById(R.id.charge_type_view);
        chargeTimeView = v.findViewById(R.id.charge_time_view);
        quantityView = v.findViewById(R.id.charge_quantity_view);
        capacityView = v.findViewById(R.id.capacity_text);
        batteryIcon = v.findViewById(R.id.battery_icon);
        dateView = v.findViewById(R.id.date_text);
        pager = v.findViewById(R.id.info_data_viewpager);
        TabLayout tabLayout = v.findViewById(R.id.info_data_tabs);
        // The tabs are linked to the pager before the pager gets its adapter.
        tabLayout.setupWithViewPager(pager, false);
        pluginTimeView = v.findViewById(R.id.plugin_time_view);
        levelRangeView = v.findViewById(R.id.first_level_range_view);
        chargeStatusView = v.findViewById(R.id.charge_status_view);
        // This lookup must come before buildChargeStatus, because that method makes this layout
        // visible.
        firstConnectLayout = v.findViewById(R.id.first_connect_layout);
        chargeStatusView.setText(buildChargeStatus());
        pluginTimeView.setText(buildPluginTime());
        levelRangeView.setText(buildLevelRange());
        chargePie = v.findViewById(R.id.pie_chart);

        // Slices show raw stored values instead of percentages.
        chargePie.setUsePercentValues(false);
        chargePie.getDescription().enabled = false;


        chargePie.setDrawHoleEnabled(true);
        chargePie.setHoleColor(Color.WHITE);


        chargePie.setTransparentCircleColor(Color.WHITE);
        chargePie.setTransparentCircleAlpha(110);

        // Hole at 58% and translucent ring at 61% of the radius leave a thin white band around the
        // centre.
        chargePie.setHoleRadius(58f);
        chargePie.setTransparentCircleRadius(61f);

        chargePie.setDrawCenterText(true);

        chargePie.setRotationAngle(0);
        chargePie.setRotationEnabled(true);
        chargePie.setHighlightPerTapEnabled(true);

        chargePie.setDescription(null);
        chargePie.getLegend().enabled = false;

        // setupListeners and refreshUI both use the views and chart bound above, so they must run
        // after all the findViewById calls.
        setupListeners();
        refreshUI();

        FragmentStackManager fragmentManager = requireActivity().getSupportFragmentManager();
        InfoPagerAdapter infoPagerAdapter = new InfoPagerAdapter(fragmentManager);
        // Pop the back stack before attaching the adapter
        fragmentManager.enqueueAction(new PopStackOperation(fragmentManager, -1), false);
        pager.setAdapter(infoPagerAdapter);
        // Opens on index 2, the third page of the adapter.
        pager.setCurrentItem(2);


        MobileAds.initialize(requireActivity(), new CallbackAction(2));

        // The ad is loaded only when the purchase holder reports no purchase.
        if (!TaggedHolder.getInstance(requireActivity()).isPurchased()) {
            AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(requireActivity(), "YOUR_AD_UNIT_ID");
            adLoaderBuilder.forNativeAd(new AppDialogFragment(this, 22, v));
            adLoaderBuilder.withAdListener(new AdLoadCallback(4));
            b0_2 videoOptionsBuilder = new b0_2(5);
            videoOptionsBuilder.w = true;
            GG videoOptions = new GG(videoOptionsBuilder);
            try {
                // If this call throws, the failure is only logged and the loader is still built.
                adLoaderBuilder.delegate.v3(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                Logger.warn("Failed to specify native ad options", e);
            }
            adLoaderBuilder.withAdListener(new AdLoadCallback(5));
            NativeAdLoader adLoader = adLoaderBuilder.build();
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // The request is marked with a test device ID.
            requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
            AdRequestData request = new AdRequestData(requestBuilder);
            Context adContext = adLoader.context;
            v7.a(adContext);
            // Load in the background when the flags allow it, otherwise load directly
            if ((Boolean) V7.c.r() && (Boolean) AdClientConfig.instance.flags.a(v7.ia)) {
                AdExecutors.background.execute(new BackgroundLoadTask(adLoader, 26, request));
            } else {
                try {
                    // A failed direct load is logged with no retry.
                    adLoader.delegate.g3(RequestParcelFactory.create(adContext, request));
                } catch (RemoteException e) {
                    Logger.error("Failed to load ad.", e);
                }
            }
        }


        toolbar = v.findViewById(R.id.batterych_toolbar);
        AppBarLayout appBarLayout = v.findViewById(R.id.appbar);
        // The toolbar becomes the activity's action bar after it is looked up in the inflated
        // view.
        requireActivity().setSupportActionBar(toolbar);
        return v;
    }

    @Override
    public final void onDestroyView() {
        if (refreshTask != null) {
            refreshTask.destroy();
        }
        // Each lifecycle override in this class sets called instead of invoking a super method.
        called = true;
    }

    @Override
    public final void onResume() {
        called = true;
        // Redraws from preferences so values written while the fragment was paused are shown.
        refreshUI();
    }

    @Override
    public final void onStart() {
        called = true;


        Context context = requireActivity();
        // Only ACTION_POWER_DISCONNECTED is delivered to batteryReceiver.
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_DISCONNECTED);
        context.registerReceiver(batteryReceiver, filter);
    }

    @Override
    public final void onStop() {
        called = true;

        Context context = requireActivity();
        // The same batteryReceiver instance registered in onStart must be passed here.
        context.unregisterReceiver(batteryReceiver);
        receiverActive = false;
    }

    /**
     * Reads "ChargeQuantity" and "TimeCharge", e.g. 35 and 5,400,000 ms give
     * "<battery_already_have> 35% <in_time> 01:30". As a side effect it shows firstConnectLayout,
     * and no code in this class hides it again.
     */
    public final String buildChargeStatus() {
        String quantity = BatteryPrefs.getInstance(requireActivity()).prefs.getLong("ChargeQuantity", 0) + "%";
        String time = formatDuration(BatteryPrefs.getInstance(requireActivity()).prefs.getLong("TimeCharge", 0));
        if (BatteryPrefs.getInstance(requireActivity()).prefs.getBoolean("FirstTimeConnect", false)) {
            firstConnectLayout.setVisibility(View.VISIBLE);
            return getString(R.string.battery_already_have) + " " + quantity + " " + getString(R.string.in_time) + " " + time;
        } else {
            return getString(R.string.info_not_found);
        }
    }

    public final String buildPluginTime() {
        if (BatteryPrefs.getInstance(requireActivity()).prefs.getBoolean("FirstTimeConnect", false)) {
            BatteryPrefs batteryPrefs = BatteryPrefs.getInstance(requireActivity());
            Context context = requireActivity();
            String noFound = context.getString(R.string.info_not_found);
            // The stored "PluginTime" string is used, with info_not_found as the default when the
            // key is absent.
            return "" + (batteryPrefs.prefs.getString("PluginTime", noFound));
        } else {
            return getString(R.string.info_not_found);
        }
    }

    public final String buildLevelRange() {
        if (BatteryPrefs.getInstance(requireActivity()).prefs.getBoolean("FirstTimeConnect", false)) {
            // With "StartLevel" 20 and "StoptLevel" 80 this gives "20% <to_level> 80%".
            return BatteryPrefs.getInstance(requireActivity()).prefs.getInt("StartLevel", 0) + "% "
                    + getString(R.string.to_level)
                    + " " + BatteryPrefs.getInstance(requireActivity()).prefs.getInt("StoptLevel", 0) + "%";
        } else {
            return getString(R.string.info_not_found);
        }
    }

    public final void refreshUI() {
        // Each of these fields is written only when a stored value is nonzero or non-null, so
        // otherwise the text from the layout stays.
        if (BatteryPrefs.getInstance(requireActivity()).getCapacity() != 0) {
            capacityValueView.setText(String.valueOf(BatteryPrefs.getInstance(requireActivity()).getCapacity()));
        }
        if (BatteryPrefs.getInstance(requireActivity()).prefs.getLong("ChargeOver", 0) != 0) {
            overChargeView.setText(String.valueOf(BatteryPrefs.getInstance(requireActivity()).prefs.getLong("ChargeOver", 0)));
        }
        if (BatteryPrefs.getInstance(requireActivity()).prefs.getLong("ChargeHealthy", 0) != 0) {
            healthyView.setText(String.valueOf(BatteryPrefs.getInstance(requireActivity()).prefs.getLong("ChargeHealthy", 0)));
        }


        if (BatteryPrefs.getInstance(requireActivity()).prefs.getString("TimeFull", null) != null) {
            fullTimeView.setText(BatteryPrefs.getInstance(requireActivity()).prefs.getString("TimeFull", null));
        }
        chargeStatusView.setText(buildChargeStatus());
        pluginTimeView.setText(buildPluginTime());
        levelRangeView.setText(buildLevelRange());
        // Falls back to "No record" when no charge type has been stored.
        chargeTypeView.setText(BatteryPrefs.getInstance(requireActivity()).prefs.getString("ChargeType", "No record"));
        chargeTimeView.setText(formatDuration(BatteryPrefs.getInstance(requireActivity()).prefs.getLong("TimeCharge", 0)));
        quantityView.setText(BatteryPrefs.getInstance(requireActivity()).prefs.getLong("ChargeQuantity", 0) + "%");


        // The slices are added in the order capacity, "ChargeHealthy", "ChargeOver", matching the
        // red, yellow and green colours below.
        ArrayList<SliceEntry> values1 = new ArrayList<>();

        Math.round(BatteryPrefs.getInstance(requireActivity()).getCapacity());
        float heig = 0;
        // over holds getCapacity() and charge holds "ChargeOver", as the names stand.
        float over = BatteryPrefs.getInstance(requireActivity()).getCapacity();
        float healthy = BatteryPrefs.getInstance(requireActivity()).prefs.getLong("ChargeHealthy", 0);
        float charge = BatteryPrefs.getInstance(requireActivity()).prefs.getLong("ChargeOver", 0);
        // When all three values are zero, fixed weights 40, 1 and 1 are used so the pie still
        // draws its three slices.
        if (over == 0 && healthy == 0 && charge == 0) {
            over = 40;
            healthy = 1;
            charge = 1;
        } else {
            // heig becomes the largest of the three values. With over 3000, healthy 500 and charge
            // 20, heig is 3000 and delta is 75, so the charge slice is drawn as 75. In the
            // all-zero branch heig stays 0, so delta is 0 and the weights 40, 1 and 1 pass through
            // unchanged.
            if (over < healthy) {
                heig = healthy;
            } else {
                heig = over;
            }
            if (heig < charge) {
                heig = charge;
            }
        }

        // Small values get a minimum slice so they stay visible
        float delta = heig / 40;
        // A value equal to delta also takes delta, which is the same number.
        if (over > delta) {
            values1.add(new SliceEntry(over, 0));
        } else {
            values1.add(new SliceEntry(delta, 0));
        }
        if (healthy > delta) {
            values1.add(new SliceEntry(healthy, 0));
        } else {
            values1.add(new SliceEntry(delta, 0));
        }
        if (charge > delta) {
            values1.add(new SliceEntry(charge, 0));
        } else {
            values1.add(new SliceEntry(delta, 0));

        }


        // sliceSpace, selectionShift and xValuePosition are each assigned twice below, and the
        // later assignment wins: a 3 dp gap, a 5 dp highlight shift and position 2.
        SliceDataSet dataSet1 = new SliceDataSet(values1);

        dataSet1.sliceSpace = 0;
        dataSet1.selectionShift = 18;
        dataSet1.xValuePosition = 1;
        dataSet1.yValuePosition = 1;
        dataSet1.valueLineColor = -16777216;
        dataSet1.valueLineWidth = 1;
        dataSet1.valueLinePart1OffsetPercentage = 75;
        dataSet1.valueLinePart1Length = 0.3f;
        dataSet1.valueLinePart2Length = 0.4f;
        dataSet1.valueLineVariableLength = true;
        dataSet1.drawIcons = false;
        dataSet1.sliceSpace = ChartUtils.dpToPx(3);
        Object pool = ChartPoint.pool;
        ChartPoint offset = dataSet1.iconsOffset;
        offset.x = 0.0f;
        offset.y = 40.0f;
        dataSet1.selectionShift = ChartUtils.dpToPx(5);

        // The order must match the slice order above: capacity red, healthy yellow, over-charge
        // green.
        ArrayList<Integer> colors1 = new ArrayList<>();
        colors1.add(ContextColors.getColor(requireActivity(), R.color.card_red));
        colors1.add(ContextColors.getColor(requireActivity(), R.color.card_yellow));
        colors1.add(ContextColors.getColor(requireActivity(), R.color.card_green));

        dataSet1.colors = colors1;
        dataSet1.xValuePosition = 2;
        SliceDataSet[] dataSets = new SliceDataSet[]{dataSet1};
        BaseChartData data = new SliceData();
        // The bounds are seeded with opposite extremes before calculateBounds runs over the data
        // set.
        data.maxY = -Float.MAX_VALUE;
        data.minY = Float.MAX_VALUE;
        data.maxX = -Float.MAX_VALUE;
        data.minX = Float.MAX_VALUE;
        data.leftAxisMax = -Float.MAX_VALUE;
        data.leftAxisMin = Float.MAX_VALUE;
        data.rightAxisMax = -Float.MAX_VALUE;
        data.rightAxisMin = Float.MAX_VALUE;
        ArrayList dataSetList = new ArrayList<>();
        dataSetList.add(dataSets[0]);
        data.dataSets = dataSetList;


        data.calculateBounds();
        // These loops apply the text size, value colour and drawValues setting to every set in the
        // list, which here holds one.
        for (ChartSet set : (List<ChartSet>) data.dataSets) {
            ValueDataSet aSet = (ValueDataSet) set;
            aSet.valueTextSize = ChartUtils.dpToPx(11);
        }
        for (ChartSet set : (List<ChartSet>) data.dataSets) {
            ValueDataSet aSet = (ValueDataSet) set;
            aSet.valueColors.clear();
            aSet.valueColors.add(-1);
        }
        for (ChartSet set : (List<ChartSet>) data.dataSets) {
            ValueDataSet aSet = (ValueDataSet) set;
            aSet.drawValues = false;
        }
        // Slice labels are turned off as well as values, so only the coloured arcs are drawn.
        chargePie.setData(data);
        chargePie.setDrawSliceText(false);


        PieChart pie = chargePie;
        // The old highlight is cleared so a selection index from the previous data is not kept for
        // the new entries.
        pie.highlightedIndices = null;
        pie.setLastHighlighted(null);

        pie.invalidate();


        chargePie.invalidate();
    }

    /**
     * capacityView is set only here, so it is not refreshed by refreshUI or onResume. The date
     * shown is the creation date in the default locale's date format.
     */
    public final void setupListeners() {
        capacityView.setText(String.valueOf(BatteryPrefs.getInstance(requireActivity()).getCapacity()));
        chargePie.setOnChartValueSelectedListener(new DispatchCallback(this, 19));
        dateView.setText(DateFormat.getDateInstance().format(Calendar.getInstance().getTime()));
        ViewPager viewPager = pager;
        DateOptionListener pageListener = new DateOptionListener(this);
        // The pager's listener list is created on first use before DateOptionListener is appended.
        if (viewPager.pageChangeListeners == null) {
            viewPager.pageChangeListeners = new ArrayList<>();
        }
        viewPager.pageChangeListeners.add(pageListener);
    }

    /**
     * Created once with the fragment, so onStart and onStop register and unregister the same
     * instance.
     */
    public final DispatchReceiver batteryReceiver = new DispatchReceiver(this, 13);
}
