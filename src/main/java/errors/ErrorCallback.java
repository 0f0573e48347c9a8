/*
 * Logs a failed consent update's code and message at warning level; no retry or user message
 * follows.
 */
package errors;

import android.util.Log;

import consent.ConsentError;

/**
 * The consent update's failure callback: the error is only logged.
 */
public final class ErrorCallback {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    public void onConsentInfoUpdateFailure(ConsentError error) {
        Log.w("TAG", error.code + ": " + error.message);
    }
}
