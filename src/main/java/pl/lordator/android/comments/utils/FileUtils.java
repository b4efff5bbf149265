/*
 * Reads an asset file whole into one String and catches any IOException, so callers never have to
 * handle it.
 */
package pl.lordator.android.comments.utils;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import pl.lordator.android.lib.toolkit.basic.L;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Reads a whole text file of the app's assets as UTF-8. A file that cannot be read gives an
     * empty text.
     */
    @NonNull
    public static String readFileFromAsset(@NonNull AssetManager assetManager, @NonNull String fileName) {
        try (InputStream input = assetManager.open(fileName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Copies in 4096-byte chunks until read reports -1, so the whole file is held in
            // memory. Malformed UTF-8 bytes decode to replacement characters.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            L.e("Cannot read asset " + fileName, e);
            // An empty file gives this same empty text, so callers can't tell it apart from a
            // failed read.
            return "";
        }
    }
}
