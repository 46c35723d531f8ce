// Stands in for PdfViewPager (es.voghdev.pdfviewpager, not served here): a ViewPager that downloads
// the PDF at a URL into the cache folder and reports the file's path to its listener, which then
// gives it a PDFPagerAdapter for that path.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RemotePDFViewPager extends ViewPager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Starts downloading [url] at once; [listener] is told on the main thread. */
    public RemotePDFViewPager(Context context, final String url, final DownloadFile.Listener listener) {
        super(context);
        // The cached copy is named from the hex hash of the URL, so two URLs with the same hash
        // share one file; the PdfViewPager library instead names the file after the last part of
        // the URL.
        final File destination = new File(context.getCacheDir(), "pdf-" + Integer.toHexString(url.hashCode()) + ".pdf");
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, destination, listener);
            }
        }, "RemotePDFViewPager").start();
    }

    private void download(final String url, final File destination, final DownloadFile.Listener listener) {
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("No body for " + url);
                }
                final int total = (int) body.contentLength();
                File partial = new File(destination.getPath() + ".part");
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        final int progress = done;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgressUpdate(progress, total);
                            }
                        });
                    }
                }
                if (destination.exists() && !destination.delete() || !partial.renameTo(destination)) {
                    throw new IOException("Can't move the download to " + destination);
                }
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(url, destination.getAbsolutePath());
                }
            });
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(e);
                }
            });
        }
    }
}
