/*
 * Holds twelve attribute ids: three framework layout attributes, then nine numeric app attributes.
 * Any code that indexes the array by position depends on this order.
 */
package ui.attrs;

public abstract class ThemeAttrs {
    public static final int[] themeAttributes = {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            2130969055,
            2130969056,
            2130969057,
            2130969058,
            2130969059,
            2130969213,
            2130969543,
            2130969601,
            2130969612
    };
}
