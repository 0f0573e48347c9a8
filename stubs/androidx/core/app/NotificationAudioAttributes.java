// Stands in for androidx NotificationCompat's AudioAttributes helpers: b = new builder, c = content type, e = usage, a = build.
package androidx.core.app;

import android.media.AudioAttributes;

public class NotificationAudioAttributes {
    public static AudioAttributes.Builder b() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder c(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder e(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes a(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
