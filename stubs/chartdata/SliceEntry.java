// Stands in for MPAndroidChart's PieEntry: one slice value.
package chartdata;

public class SliceEntry {
    public final float value;
    public final int data;

    public SliceEntry(float value, int data) {
        this.value = value;
        this.data = data;
    }
}
