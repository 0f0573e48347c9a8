/*
 * Declares two abstract hooks: one takes an AlarmSlideListener payload, the other a string
 * message.
 */
package app.callbacks;

import callbacks.AlarmSlideListener;

public abstract class Callback {
    public abstract void onPayload(AlarmSlideListener AlarmSlideListener);

    public abstract void onMessage(String string);
}
