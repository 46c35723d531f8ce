/*
 * Shows a PDF taken from a URL in the launching intent. A RemotePDFViewPager becomes the content
 * view and reports to this activity as its download listener. When the download finishes,
 * onSuccess attaches a PDFPagerAdapter over the local file, which is closed in onDestroy. A failed
 * download shows an error message and closes the screen.
 */
package com.elteto.app.setting

import android.content.Context
import android.os.Bundle
import com.elteto.base.BaseActivity
import com.elteto.util.logMessage
import com.elteto.util.showError
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import org.jetbrains.anko.startActivity

class PdfViewerActivity : BaseActivity(), DownloadFile.Listener {

    private val url: String by lazy { intent.extras?.get("url") as String }
    /**
     * Lazy, so the intent extra is first read when initLayout touches the pager.
     */
    private val remotePDFViewPager: RemotePDFViewPager by lazy { RemotePDFViewPager(this, url, this) }

    /**
     * Kept so that onDestroy can close it; stays null if the download never succeeded.
     */
    private var pagerAdapter: PDFPagerAdapter? = null

    override fun initLayout() {
        setContentView(remotePDFViewPager)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter?.close()
    }

    override fun onSuccess(url: String?, path: String?) {
        "onSuccess - $url - $path".logMessage()
        val adapter = PDFPagerAdapter(this, path)
        remotePDFViewPager.adapter = adapter
        this.pagerAdapter = adapter
    }

    override fun onFailure(e: Exception?) {
        "onFailure - $e".logMessage()
        showError("网络错误，请稍后再试")
        finish()
    }

    override fun onProgressUpdate(progress: Int, total: Int) {}

    companion object {
        /**
         * The URL is stored under the "url" extra, the key that the lazy url property reads.
         */
        fun start(context: Context, url: String) {
            context.startActivity<PdfViewerActivity>("url" to url)
        }
    }
}
