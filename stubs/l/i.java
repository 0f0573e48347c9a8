// Stands in for androidx.appcompat.view.SupportMenuInflater: the framework MenuInflater.
package l;

import android.content.Context;
import android.view.MenuInflater;

public class i extends MenuInflater {
    public i(Context context) {
        super(context);
    }
}
