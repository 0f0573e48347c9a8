package app.battery2;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Declares nothing of its own; all behaviour comes from ValueFormatter.
 */
public final class BlankAxisFormatter extends ValueFormatter {
}
