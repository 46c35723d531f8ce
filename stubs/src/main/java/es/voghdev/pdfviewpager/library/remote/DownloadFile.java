// Stands in for PdfViewPager (es.voghdev.pdfviewpager, not served here): downloading the file a
// RemotePDFViewPager shows.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    /** Told on the main thread how the download goes. */
    interface Listener {

        /** The file from [url] is at [destinationPath]. */
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        /** [total] is -1 when the server doesn't give the length. */
        void onProgressUpdate(int progress, int total);
    }
}
