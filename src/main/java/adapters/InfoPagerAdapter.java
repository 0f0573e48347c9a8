/*
 * Supplies a fixed three-page pager of daily charts, oldest first. Each page gets its day offset
 * and a short-date title as arguments, and pageDate maps a page position to the calendar day that
 * page shows.
 */
package adapters;

import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import app.battery2.BatteryChartFragment;
import app.battery2.UsageChartFragment;
import fragment.Fragment;
import fragment.FragmentStackManager;

/**
 * The charge-history pager: one chart page per day, two days ago (UsageChartFragment), yesterday and today.
 */
public final class InfoPagerAdapter extends FragmentPagerAdapter {
    public static final int PAGES = 3;

    public InfoPagerAdapter(FragmentStackManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The day a page stands for: page 2 is today, page 0 two days ago.
     */
    public static Date pageDate(int position) {
        Calendar calendar = Calendar.getInstance();
        // Offsets from today by position minus 2: position 0 gives minus two days, 1 gives
        // yesterday and 2 gives today.
        calendar.add(Calendar.DATE, position - (PAGES - 1));
        return calendar.getTime();
    }

    @Override
    public int getCount() {
        return PAGES;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment page = position == 0 ? new UsageChartFragment() : new BatteryChartFragment();
        Bundle args = new Bundle();
        // daysBack is the offset turned positive: position 0 gets 2 and position 2 gets 0, which
        // the chart pages subtract from today.
        args.putInt("daysBack", PAGES - 1 - position);
        args.putInt("someInt", position);
        args.putString("someTitle", String.valueOf(getPageTitle(position)));
        page.setArguments(args);
        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the default locale's short date style, on the same pageDate that the arguments come
        // from.
        return DateFormat.getDateInstance(DateFormat.SHORT).format(pageDate(position));
    }
}
