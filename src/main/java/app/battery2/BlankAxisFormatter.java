package app.battery2;

/**
 * Declares nothing of its own; all behaviour comes from K1.d_2.
 */
public final class BlankAxisFormatter extends K1.d_2 {
}
