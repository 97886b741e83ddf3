/*
 * Deletes a file or empty directory if it exists; a non-empty directory raises
 * DirectoryNotEmptyException.
 */
package androidx.compose.material3.internal;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class PathDeleter {
    public static void deletePathIfExists(Path path) throws IOException {
        Files.deleteIfExists(path);
    }
}
