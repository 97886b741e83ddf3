/*
 * Creates a temporary file with prefix "commons-compress" and suffix "packtemp" in the default
 * temp directory, and deletes the "alerts_sound" notification channel.
 */
package androidx.compose.material3.internal;

import android.app.NotificationManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class TempPackFileHelper {
    /**
     * Each attribute is set atomically at creation, and an unsupported one throws
     * UnsupportedOperationException.
     */
    public static Path createTempPackFile(FileAttribute<?>[] attrs) throws IOException {
        return Files.createTempFile("commons-compress", "packtemp", attrs);
    }

    public static void deleteAlertsSoundChannel(final NotificationManager service) {
        service.deleteNotificationChannel("alerts_sound");
    }

    public static void doNothing() {

    }
}
