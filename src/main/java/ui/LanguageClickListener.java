/*
 * Handles a tap on a language row: it reads the row's holder from the view tag, finds its adapter
 * position, applies the language code at that index, records LanguageChange as true in
 * preferences, and closes the screen.
 */
package ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetec.battery.alarm.activity.LanguagesActivity;

import app.util.AppHelper;
import prefs.BatteryPrefs;
import recycler.ItemHolder;

public final class LanguageClickListener implements View.OnClickListener {
    
    public final LanguagesActivity activity;

    public LanguageClickListener(LanguagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ItemHolder viewHolder = (ItemHolder) view.getTag();
        RecyclerView recyclerView = viewHolder.ownerRecyclerView;
        // With no owning RecyclerView the position is -1, and indexing languageCodes with it
        // throws ArrayIndexOutOfBoundsException.
        int position = recyclerView == null ? -1 : recyclerView.getAdapterPosition(viewHolder);

        LanguagesActivity activity = this.activity;
        
        AppHelper.setAppLocale(activity, activity.languageCodes[position]);
        
        // Row 20 applies its listed code first and is then overridden with vi.
        if (position == 20) {
            AppHelper.setAppLocale(activity, "vi");
        }
        
        SharedPreferences.Editor editor = BatteryPrefs.get(activity).editor;
    
        editor.putBoolean("LanguageChange", true);
        editor.commit();
        
        activity.finish();
    }
}
