package app.battery;

/**
 * What SlideButton holds as its listener; it reads the owner of the AlarmSlideListener behind it.
 */
public interface SlideListener {
}
