// Stands in for MPAndroidChart's Entry (R8 name): one x/y point.
package J1;

public class d_2 {
    public final float x;
    public final float y;

    public d_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
