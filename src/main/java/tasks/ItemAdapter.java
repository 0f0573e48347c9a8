/*
 * Shows the given names in a spinner, using the platform's simple spinner layouts for the closed
 * view and the drop-down rows.
 */
package tasks;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The purchase picker's spinner rows: one product name each.
 */
public final class ItemAdapter extends ArrayAdapter<String> {
    public ItemAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_spinner_item, names);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
