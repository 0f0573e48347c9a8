// Stands in for androidx.appcompat.widget.SearchView (only its text field is reached, by library code).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public SearchView(Context context) {
        super(context);
    }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        /** Set while the soft keyboard is still to be shown. */
        public boolean A;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
