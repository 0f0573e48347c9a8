// Stands in for androidx.appcompat.view.menu.SubMenuBuilder: z = parent menu, A = its item.
package m;

import android.content.Context;

public class D_2 extends l_2 {
    public l_2 z;
    public n_2 A;

    public D_2(Context context) {
        super(context);
    }
}
