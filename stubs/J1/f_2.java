// Stands in for MPAndroidChart's LineDataSet (R8 names): i = line colour, B = filled, x/y = fill colour/drawable, z = fill alpha, j = draw circles, J = fill formatter.
package J1;

import android.graphics.drawable.Drawable;

import java.util.List;

public class f_2 {
    public final List<d_2> entries;
    public int color = 0xFF8CEAFF;
    public int z = 85;
    public boolean j = true;
    public boolean B;
    public int x = 0xFF8CEAFF;
    public Drawable y;
    public K1.c_2 J;

    public f_2(List<d_2> entries) {
        this.entries = entries;
    }

    public void i(int color) {
        this.color = color;
    }

    public void h() {
    }

    public void j() {
    }
}
