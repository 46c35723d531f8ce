/*
 * Shows a tweet inside a share dialog, rendering its message as HTML in an embedded web view above
 * a share-image bottom bar. It supplies the base class with the layout id, the content view to
 * share and the bottom bar binding. initData binds the tweet and then loads its HTML, which
 * creates the web view the first time it is used. onDestroyView ends the web view's lifecycle
 * before the base class tears down its view. newInstance stores the tweet under the argument key
 * that the lazy tweets property reads back.
 */
package com.elteto.app.square

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.elteto.R
import com.elteto.app.setting.ShareImageDialogAbs
import com.elteto.base.putArguments
import com.elteto.databinding.SettingShareImageBottomBinding
import com.elteto.databinding.SquareMasterTweetsShareBinding
import com.just.agentweb.AgentWeb

class MasterTweetsShareDialog : ShareImageDialogAbs<SquareMasterTweetsShareBinding>() {

    /**
     * Read from the fragment arguments on first access; if no "tweets" argument was stored, the
     * cast of null throws.
     */
    private val tweets: Tweets by lazy { arguments?.get("tweets") as Tweets }

    private val agentWeb: AgentWeb by lazy {
        // Built on first access, so binding must already be inflated; it is attached to
        // frameHolder at match-parent width (-1) and wrap-content height (-2).
        val agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.frameHolder, FrameLayout.LayoutParams(-1, -2))
                .useDefaultIndicator()
                .createAgentWeb()
                .get()
        agentWeb.webCreator.webView.setLayerType(View.LAYER_TYPE_NONE, null)
        agentWeb
    }

    override val shareView: View get() {
        return getContentLayout()
    }

    override val layoutId: Int get() {
        return R.layout.square_master_tweets_share
    }

    protected fun getContentLayout(): ConstraintLayout {
        return binding.layoutContent
    }

    override val bottomBinding: SettingShareImageBottomBinding get() {
        return binding.shareImageBottom
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.tweets = tweets
        // Uses htmlmessage when it is non-null and falls back to the plain message otherwise.
        loadHtmlContent(tweets.htmlmessage ?: tweets.message)
    }

    override fun onDestroyView() {
        // Runs before super so the web view is destroyed while its parent view still exists.
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
    }

    // Wraps the message in a markdown-styled page and loads it into the web view.
    private fun loadHtmlContent(htmlmessage: String) {
        val htmlContent = """
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0,
                        maximum-scale=1.0, user-scalable=0,user-scalable=no,minimal-ui">
                <link rel="stylesheet" href="http://assets.example/ext/app/web/editormd.min.css" />
                <style>body{ padding:0px; margin:0px; }</style>
            <head/>
            <body>
                <div class='markdown-body' style="padding:0px; max-height:350px;">$htmlmessage<div/>
            <body/>
        """.trimIndent()
        // The asset base URL makes relative references in the page resolve against the app's
        // bundled assets.
        agentWeb.urlLoader.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null)
    }

    companion object {
        val tag = MasterTweetsShareDialog::class.java.simpleName

        fun newInstance(flash: Tweets): MasterTweetsShareDialog {
            val fragment = MasterTweetsShareDialog()
            // The key must match the one the tweets property reads.
            fragment.putArguments("tweets" to flash)
            return fragment
        }
    }

}
