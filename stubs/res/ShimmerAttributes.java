// Stands in for the styleable arrays of the shimmer text, slide button and rainbow text attributes.
package res;

import com.torbetec.battery.alarm.R;

public final class ShimmerAttributes {
    public static final int[] attrs = R.styleable.AnimatTextView;
    public static final int[] slideButtonAttrs = R.styleable.SlideButton;
    public static final int[] rainbowTextAttrs = R.styleable.RainbowText;
}
