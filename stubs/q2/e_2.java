// Stand-in for the Mobile Ads SDK's JSON request-parameter writer
package q2;

import android.util.JsonWriter;

import java.io.IOException;

public interface e_2 {
    void writeParams(JsonWriter jsonWriter) throws IOException;
}
