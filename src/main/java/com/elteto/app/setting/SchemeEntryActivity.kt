/*
 * Routes an incoming link to the matching detail screen and then closes itself. The intent's data
 * URI is tested against whole-string regexes in a fixed order, and the first match wins. Most
 * targets accept both the app's own scheme and an http/https web form. The numeric id after the
 * last slash is passed on as a Long extra, with a new-task flag. A missing or unmatched link
 * starts SplashActivity instead.
 */
package com.elteto.app.setting

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elteto.app.hot.ArticleDetailsActivity
import com.elteto.app.hot.FlashDetailsActivity
import com.elteto.app.square.DiscussTweetsDetailsActivity
import com.elteto.app.square.MasterDetailsActivity
import com.elteto.app.square.MasterTweetsDetailsActivity
import org.jetbrains.anko.intentFor

class SchemeEntryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing data URI becomes an empty string, which matches no pattern and falls through
        // to the launcher branch.
        val url = intent.data?.toString() ?: ""
        when {
            url.matches("newsapp://hot/article/\\d+".toRegex()) || url.matches("https?://www.newsapp.example/hot/\\d+".toRegex()) -> {
                // For example, a link ending in /hot/article/42 yields "42" and then 42L; the
                // regexes ensure that only digits follow the last slash.
                val id = url.substring(url.lastIndexOf('/') + 1)
                startActivity(intentFor<ArticleDetailsActivity>("id" to id.toLong()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            url.matches("newsapp://hot/lives/\\d+".toRegex()) -> {
                val id = url.substring(url.lastIndexOf('/') + 1)
                // Lives and notice links open the same screen and differ only in the isNotice
                // extra.
                startActivity(intentFor<FlashDetailsActivity>("id" to id.toLong(), "isNotice" to false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            url.matches("newsapp://hot/notice/\\d+".toRegex()) -> {
                val id = url.substring(url.lastIndexOf('/') + 1)
                startActivity(intentFor<FlashDetailsActivity>("id" to id.toLong(), "isNotice" to true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            url.matches("newsapp://plaza/article/\\d+".toRegex()) || url.matches("https?://www.newsapp.example/plaza/\\d+".toRegex()) -> {
                val id = url.substring(url.lastIndexOf('/') + 1)
                startActivity(intentFor<MasterTweetsDetailsActivity>("id" to id.toLong()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            url.matches("newsapp://plaza/discuss/\\d+".toRegex()) || url.matches("https?://www.newsapp.example/discuss/\\d+".toRegex()) -> {
                val id = url.substring(url.lastIndexOf('/') + 1)
                startActivity(intentFor<DiscussTweetsDetailsActivity>("id" to id.toLong()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            url.matches("newsapp://master/\\d+".toRegex()) || url.matches("https?://www.newsapp.example/master/\\d+".toRegex()) -> {
                val id = url.substring(url.lastIndexOf('/') + 1)
                // This screen reads its id under the uid key rather than id.
                startActivity(intentFor<MasterDetailsActivity>("uid" to id.toLong()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else -> {
                openLauncher()
            }
        }

        // Runs after every branch, so this activity never remains in the back stack.
        finish()
    }

    private fun openLauncher() {
        startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setComponent(ComponentName(this, SplashActivity::class.java)))
    }
}
