// Stands in for the app's forked ZXing scanner com.google.zxing.client.android.CaptureActivity
// (not in zxing core, not served here). There is no camera: the picture file named by the setting
// FRAME_IMAGE (SharedPreferences file PREFS) stands in for the camera frame. The activity decodes
// it with zxing core, honouring the extras SCAN_FORMATS (comma-separated BarcodeFormat names),
// TRY_HARDER and CHARACTER_SET, and finishes with RESULT_OK and the text in the extra
// "zxingResult"; with no picture, or none it can decode, it finishes cancelled.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CaptureActivity extends Activity {

    /** The SharedPreferences file holding the setting. */
    public static final String PREFS = "zxing_capture";
    /** The setting: the path of the picture that stands in for the camera frame. */
    public static final String FRAME_IMAGE = "frame_image";
    /** The extra the decoded text is returned in. */
    public static final String RESULT = "zxingResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getSharedPreferences(PREFS, MODE_PRIVATE).getString(FRAME_IMAGE, null);
        String text = path == null ? null : decode(new File(path), getIntent());
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT, text));
        }
        finish();
    }

    private static String decode(File picture, Intent intent) {
        if (!picture.isFile()) {
            return null;
        }
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(picture)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            Result result = new MultiFormatReader().decode(binary, hints(intent));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private static Map<DecodeHintType, Object> hints(Intent intent) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        String formats = intent.getStringExtra("SCAN_FORMATS");
        if (formats != null) {
            List<BarcodeFormat> list = new ArrayList<>();
            for (String name : formats.split(",")) {
                try {
                    list.add(BarcodeFormat.valueOf(name.trim()));
                } catch (IllegalArgumentException ignored) {
                    // A name zxing doesn't know limits nothing.
                }
            }
            if (!list.isEmpty()) {
                hints.put(DecodeHintType.POSSIBLE_FORMATS, list);
            }
        }
        if (intent.getBooleanExtra(DecodeHintType.TRY_HARDER.name(), false)) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        String charset = intent.getStringExtra(DecodeHintType.CHARACTER_SET.name());
        if (charset != null) {
            hints.put(DecodeHintType.CHARACTER_SET, charset);
        }
        return hints;
    }
}
