/*
 * Keeps the info screen's date label in step with the pager: on each page selection it formats
 * that page's day. The scrolling callbacks do nothing.
 */
package app.battery2;

import androidx.viewpager.widget.ViewPager;

import java.text.DateFormat;

import adapters.InfoPagerAdapter;

/**
 * Shows the date of the history page the user turns to.
 */
public final class DateOptionListener implements ViewPager.OnPageChangeListener {
    public final BatteryInfoFragment fragment;

    public DateOptionListener(BatteryInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Uses the default date style, while the tab titles use the short style; both take their
        // day from pageDate.
        fragment.dateView.setText(DateFormat.getDateInstance().format(InfoPagerAdapter.pageDate(position)));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
