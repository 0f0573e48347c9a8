// Stand-in for the Mobile Ads SDK's JSON request-parameter writer
package com.google.android.gms.ads.internal.util;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParamWriter {
    void writeParams(JsonWriter jsonWriter) throws IOException;
}
