/*
 * Reads whole text files out of the app's assets through the context's AssetManager.
 */
package kline;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetsUtils {

    private AssetsUtils() {
    }

    /**
     * Reads an asset as UTF-8 text; a missing or unreadable asset gives null.
     */
    @Nullable
    public static String readText(Context context, String path) {
        // try-with-resources closes the asset stream both after a full read and when an
        // IOException is thrown.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4096-byte chunks until read returns -1, so assets of any length are read,
            // limited only by memory.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all bytes are in keeps intact any multi-byte UTF-8 character
            // that a chunk boundary split.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Both a failed open, such as a missing path, and a failed read end up here.
            return null;
        }
    }
}
