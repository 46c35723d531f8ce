/*
 * Bridges a WebView page to native code: each annotated method is callable from the page's script
 * and either returns a value at once or starts an app action. WebView calls these methods on a
 * background thread, so anything that touches views, dialogs or web history is posted through
 * activity.runOnUiThread. Share results reach the page later, through calls to the script function
 * Webview.shareBack with "1" for success and "0" for any cancel, error or rejected input.
 */
package com.elteto.app.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.elteto.app.account.LoginActivity
import com.elteto.app.account.UserHolder
import com.elteto.app.main.MainActivity
import com.elteto.di.koinContext
import com.elteto.util.getStatusBarHeight
import com.elteto.util.logMessage
import com.elteto.util.px2dp
import com.elteto.util.show
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the activity, used for UI, clipboard and navigation, and webHolder, whose agentWeb serves
 * both for web history and for calling back into the page.
 */
class JavascriptInterface(
    private val activity: AppCompatActivity,
    private val webHolder: AgentWebHolder,
    private val callback: ((Int) -> Unit)? = null
) {

    companion object {
        private const val TAG = "Javascript02"
    }

    @android.webkit.JavascriptInterface
    fun getStatusHeight(): Int {
        // The pixel height from getStatusBarHeight goes through px2dp before it is handed to the
        // page.
        val height = getStatusBarHeight().px2dp()
        "getStatusHeight() -  - $height".logMessage(tag = TAG)
        return height
    }

    @android.webkit.JavascriptInterface
    fun onBack() {
        activity.runOnUiThread {
            // Web history is tried first; the activity closes only when back() reports that there
            // was nothing to go back to.
            if (!webHolder.agentWeb.back()) {
                activity.finish()
            }
        }
        "onBack() - ".logMessage(tag = TAG)
    }

    @android.webkit.JavascriptInterface
    fun getToken(): String {
        val token = UserHolder.token
        "getToken() - ".logMessage(tag = TAG)
        return token
    }

    @android.webkit.JavascriptInterface
    fun clearToken() {
        val token = UserHolder.logout()
        "clearToken() - $token".logMessage(tag = TAG)
    }

    @android.webkit.JavascriptInterface
    fun getVersionNo(): String {
        "getVersionNo() - ".logMessage(tag = TAG)
        // Returned as a constant; nothing here reads the installed package version.
        return "1.0.2"
    }

    @android.webkit.JavascriptInterface
    fun copyStr(str: String) {
        val manager = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
        // getSystemService can return null, and in that case the copy is skipped without any
        // feedback to the page.
        manager?.let {
            // The null label means the clip carries only the plain text.
            val clip = ClipData.newPlainText(null, str)
            "copyStr() - $str".logMessage(tag = TAG)
            it.primaryClip = clip
        }
    }

    @android.webkit.JavascriptInterface
    fun getAPPTheme(): String {
        "getAPPTheme() - ".logMessage(tag = TAG)
        return "light"
    }

    @android.webkit.JavascriptInterface
    fun promptMsg(promptMsg: String) {
        activity.runOnUiThread { promptMsg.show() }
        "promptMsg() - $promptMsg".logMessage(tag = TAG)
    }

    @android.webkit.JavascriptInterface
    fun share(json: String) {
        "share() - $json".logMessage(tag = TAG)
        // Any parse failure, including malformed JSON, yields null and is reported to the page as
        // a failed share.
        val model = try {
            koinContext.get<Gson>().fromJson<ActivityShareModel>(json, object : TypeToken<ActivityShareModel>() {}.type)
        } catch (e: Exception) {
            null
        }
        if(model == null){
            webHolder.agentWeb.jsAccessEntrace.quickCallJs("Webview.shareBack", 0.toString())
            return
        }
        // One listener serves every dialog variant: a result maps to 1, cancel and error map to 0,
        // and onStart sends nothing.
        val listener = object : UMShareListener {
            override fun onResult(platform: SHARE_MEDIA) {
                webHolder.agentWeb.jsAccessEntrace.quickCallJs("Webview.shareBack", 1.toString())
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                webHolder.agentWeb.jsAccessEntrace.quickCallJs("Webview.shareBack", 0.toString())
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                "share() - onError - $t".logMessage(tag = TAG)
                webHolder.agentWeb.jsAccessEntrace.quickCallJs("Webview.shareBack", 0.toString())
            }

            override fun onStart(platform: SHARE_MEDIA) {
            }
        }
        when {
            // isImg is tested before isUrl, so a payload with both flags set is shared as an
            // image.
            model.isImg -> {
                // A null img is decoded as an empty array, for which BitmapFactory returns null,
                // so the page receives 0.
                val decodeByteArray: ByteArray = Base64.decode(model.img ?: "", Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decodeByteArray, 0, decodeByteArray.size)
                if(bitmap != null){
                    val shareDialog = ShareImageDialog.newInstance(bitmap)
                    // The introduction field is passed through as the dialog's imagePath.
                    shareDialog.imagePath = model.introduction
                    shareDialog.shareListener = listener
                    activity.runOnUiThread { shareDialog.show(activity.supportFragmentManager, ShareImageDialog.getTag()) }
                }else{
                    webHolder.agentWeb.jsAccessEntrace.quickCallJs("Webview.shareBack", 0.toString())
                }
            }
            model.isUrl -> {
                // A link share needs all four fields; if any one is missing, the page gets 0 at
                // once and no dialog is shown.
                if (model.url == null || model.title == null || model.introduction == null || model.img == null) {
                    webHolder.agentWeb.jsAccessEntrace.quickCallJs("Webview.shareBack", 0.toString())
                }else{
                    // An img that starts with "http" is passed on as a remote image address; any
                    // other value is treated as Base64 data and decoded here.
                    if(model.img.startsWith("http")){
                        val shareDialog = ShareLinkDialog.newInstance(model.url, model.title, model.introduction, model.img)
                        shareDialog.shareListener = listener
                        activity.runOnUiThread { shareDialog.show(activity.supportFragmentManager, ShareLinkDialog.getTag()) }
                    }else{
                        val byteArray: ByteArray = Base64.decode(model.img, Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                        val shareDialog = ShareLinkDialog.newInstance(model.url, model.title, model.introduction, bitmap = bitmap)
                        shareDialog.shareListener = listener
                        activity.runOnUiThread { shareDialog.show(activity.supportFragmentManager, ShareLinkDialog.getTag()) }
                    }
                }
            }
            else -> webHolder.agentWeb.jsAccessEntrace.quickCallJs("Webview.shareBack", 0.toString())
        }
    }

    @android.webkit.JavascriptInterface
    fun onJump(json: String) {
        "onJump() - $json".logMessage(tag = TAG)
        // Invalid JSON is only printed and then ignored; the page gets no response.
        val jsonObject = try {
            JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        // optString returns an empty string when "type" is absent, so a missing or empty type
        // reopens MainActivity with CLEAR_TOP, which removes the activities above it; unknown
        // types do nothing.
        when (jsonObject.optString("type")) {
            in arrayOf("") -> activity.startActivity(Intent(activity, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))

            "login" -> activity.startActivity<LoginActivity>()
            "link" -> {
                // Only the first key present is used, in the order outer (external browser), inner
                // (WebActivity in "bar" mode), full (WebActivity in "full" mode); if none is
                // present, nothing happens.
                when {
                    jsonObject.has("outer") -> activity.browse(jsonObject.optString("outer"))
                    jsonObject.has("inner") -> WebActivity.start(activity, jsonObject.optString("inner"), mode = "bar")
                    jsonObject.has("full") -> WebActivity.start(activity, jsonObject.optString("full"), mode = "full")
                }
            }
        }
    }
}
