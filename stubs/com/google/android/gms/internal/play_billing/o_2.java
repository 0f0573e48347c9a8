// Stand-in for Play Billing's internal helper (response from an intent, logging)
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import results.ResponseResult;

public class o_2 {
    public static ResponseResult b(Intent intent, String tag) {
        return new ResponseResult(intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
