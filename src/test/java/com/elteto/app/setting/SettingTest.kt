/*
 * Robolectric tests for the entry and settings screens. They cover deep-link routing through
 * SchemeEntryActivity, the WebActivity JavaScript bridge and its share sheet, and the image save
 * sheet. They also cover the splash preload, the about and contact rows, feedback and its history,
 * push switches, the campaign list and the placeholder screen. Every test installs FakeBackend and
 * clears the current user first, so tests that need a user call signIn themselves. Robolectric
 * only records the activities a tap starts. Tests read those intents and build the next screen
 * from them when they need to go on inside it.
 */
package com.elteto.app.setting

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.awaitRequest
import com.elteto.TestKit.lastToast
import com.elteto.TestKit.opened
import com.elteto.TestKit.params
import com.elteto.TestKit.row
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.tapRow
import com.elteto.TestKit.tapSure
import com.elteto.TestKit.textOf
import com.elteto.TestKit.waitUntil
import com.elteto.app.account.LoginActivity
import com.elteto.app.account.UserHolder
import com.elteto.app.hot.ArticleDetailsActivity
import com.elteto.app.hot.FlashDetailsActivity
import com.elteto.app.main.*
import com.elteto.app.square.DiscussTweetsDetailsActivity
import com.elteto.app.square.MasterDetailsActivity
import com.elteto.app.square.MasterTweetsDetailsActivity
import com.elteto.di.instanceHolder
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Before
    fun setUp() {
        FakeBackend.install()
        UserHolder.setCurrentUser(null)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun deepLinksOpenTheirScreensWithTheirIdsAndAnythingElseOpensSplash() {
        val links = listOf(
            "newsapp://hot/article/11" to ArticleDetailsActivity::class.java,
            "https://www.newsapp.example/hot/12" to ArticleDetailsActivity::class.java,
            "newsapp://hot/lives/13" to FlashDetailsActivity::class.java,
            "newsapp://hot/notice/14" to FlashDetailsActivity::class.java,
            "newsapp://plaza/article/15" to MasterTweetsDetailsActivity::class.java,
            "http://www.newsapp.example/discuss/16" to DiscussTweetsDetailsActivity::class.java,
            "newsapp://master/17" to MasterDetailsActivity::class.java,
            "newsapp://hot/other/18" to SplashActivity::class.java)
        // Ids run from 11 in list order, so the expected id is 11 plus the index. The link at
        // index 6 passes it as uid and the others as id. The last link, an unknown path, opens
        // splash and is not checked for an id.
        for ((i, link) in links.withIndex()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.first)).addCategory(Intent.CATEGORY_BROWSABLE)
            // The manifest's filters route the link here.
            assertEquals(SchemeEntryActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            val entry = Robolectric.buildActivity(SchemeEntryActivity::class.java, intent).setup().get()
            val next = shadowOf(entry).nextStartedActivity
            assertEquals(link.first, link.second.name, next.component!!.className)
            if (i < 7) assertEquals(link.first, 11L + i, next.getLongExtra(if (i == 6) "uid" else "id", 0))
            // Only the notice link at index 3 expects isNotice true. The default is set opposite
            // to the expected value, so a missing extra fails for both index 2 and index 3.
            if (i in 2..3) assertEquals(i == 3, next.getBooleanExtra("isNotice", i != 3))
            // The entry screen finishes after forwarding, whichever link it gets.
            assertTrue(entry.isFinishing)
        }
    }

    /**
     * Builds WebActivity from the intent recorded on the host. Checks that the url was loaded, and
     * returns the object registered under the name Android as the bridge.
     */
    private fun web(url: String): Pair<WebActivity, JavascriptInterface> {
        val host = start<AboutActivity>()
        WebActivity.start(host, url)
        val intent = shadowOf(host).nextStartedActivity
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val view = web.agentWeb.webCreator.webView
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        return web to shadowOf(view).getJavascriptInterface("Android") as JavascriptInterface
    }

    @Test
    fun webPageJavascriptCallsReachTheApp() {
        signIn().token = "tok-9"
        val (page, js) = web("https://pages.example/task")
        val view = page.agentWeb.webCreator.webView
        // getToken returns the token of the signed-in user.
        assertEquals("tok-9", js.getToken())
        js.copyStr("invite-42")
        assertEquals("invite-42", ContextCompat.getSystemService(page, ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        js.promptMsg("hello")
        // The toast is awaited rather than read at once.
        waitUntil("the message") { lastToast() == "hello" }
        js.onJump("""{"type":"login"}""")
        // onJump routes by type. login opens LoginActivity, and link opens a full-bar WebActivity
        // on the full url. An empty type opens MainActivity.
        opened<LoginActivity>(page)
        js.onJump("""{"type":"link","full":"https://pages.example/full"}""")
        val full = opened<WebActivity>(page)
        assertEquals("https://pages.example/full" to WebActivity.FULL, full.getStringExtra("url") to full.getStringExtra("barType"))
        js.onJump("""{"type":""}""")
        opened<MainActivity>(page)
        // The reload count is taken before clearToken, so only a new reload after the sign-out
        // passes.
        val reloads = shadowOf(view).reloadInvocations
        js.clearToken()
        assertNull(UserHolder.currentUser)
        waitUntil("a reload on logout") { shadowOf(view).reloadInvocations > reloads }
    }

    @Test
    fun webShareOpensTheLinkSheetAndReportsBackToThePage() {
        val (page, js) = web("https://pages.example/share")
        // A complete link share, type 2 with url, title, introduction and image, opens
        // ShareLinkDialog.
        js.share("""{"type":2,"url":"https://pages.example/s","title":"T","introduction":"I","img":"https://img.example/a.png"}""")
        waitUntil("the sheet") { page.supportFragmentManager.findFragmentByTag(ShareLinkDialog.getTag()) != null }
        val sheet = page.supportFragmentManager.findFragmentByTag(ShareLinkDialog.getTag()) as ShareLinkDialog
        sheet.binding.rvPlatform.tapRow(0)
        // The stand-in reports that WeChat is not installed: the page hears a failed share.
        assertEquals("Webview.shareBack('0')", shadowOf(page.agentWeb.webCreator.webView).lastEvaluatedJavascript)
        js.share("""{"type":2,"url":"https://pages.example/s"}""")
        assertEquals("an incomplete link is refused", "Webview.shareBack('0')", shadowOf(page.agentWeb.webCreator.webView).lastEvaluatedJavascript)
    }

    @Test
    fun imageSheetSavesThePictureToPictures() {
        val host = start<AboutActivity>()
        // Storage permissions are granted up front so saving needs no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val image = ShareImageDialog.newInstance(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
        image.show(host.supportFragmentManager, ShareImageDialog.getTag())
        host.supportFragmentManager.executePendingTransactions()
        // The image view is laid out by hand to the bitmap's 40 by 40 before the save.
        image.binding.imageView.layout(0, 0, 40, 40)
        // Row 3 of the platform list saves the picture. Success shows 图片保存成功 and leaves a
        // non-empty .jpg in the public Pictures folder.
        image.binding.bottomBinding.rvPlatform.tapRow(3)
        waitUntil("the save") { lastToast() == "图片保存成功" }
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!
        assertTrue(saved.any { it.name.endsWith(".jpg") && it.length() > 0 })
    }

    @Test
    fun splashPreloadsCoinNamesAndRatesThenOpensMain() {
        FakeBackend.answer("quoteCurrencySymbol/list", """{"BTC":"₿"}""")
        // The symbol and rate answers are checked at the end through lookupName and
        // DataHolder2.usdRate.
        FakeBackend.answer("currencyRate/list", """{"USD":7.1}""")
        val splash = start<SplashActivity>()
        // The bottom logo, laid out unseen, fades in over 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1f, splash.findViewById<View>(R.id.ivBottom).alpha)
        // The next activity is started later, so the test waits for it.
        waitUntil("main") { shadowOf(splash).peekNextStartedActivity() != null }
        opened<MainActivity>(splash)
        assertTrue(splash.isFinishing)
        // Asking for btc finds the symbol registered under BTC.
        assertEquals("₿", lookupName("btc"))
        assertEquals(7.1, DataHolder2.usdRate, 0.0)
    }

    @Test
    fun aboutOpensContactWhoseRowsAreCopied() {
        FakeBackend.answer("contact.json", """{"WeChat":"wx-123"}""")
        val about = start<AboutActivity>()
        val list = about.binding.includeContent.recycler
        // The version row shows 1.0.2.
        assertTrue(textOf(list).contains("1.0.2"))
        // headers = 1 skips the list's header. Row 0 opens a chooser whose wrapped intent targets
        // this package's market page.
        list.tapRow(0, headers = 1)
        val rate = shadowOf(about).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("market://details?id=" + app.packageName, rate.dataString)
        list.tapRow(1, headers = 1)
        opened<ContactActivity>(about)

        val contact = start<ContactActivity>()
        val rows = contact.binding.includeContent.recycler
        waitUntil("the contacts") { textOf(rows).contains("wx-123") }
        rows.tapRow(0)
        // Tapping a contact row copies its value to the clipboard and confirms with a toast.
        assertEquals("wx-123", ContextCompat.getSystemService(contact, ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制到剪贴板", lastToast())
    }

    @Test
    fun feedbackIsSubmittedAndItsHistoryEntriesDeleted() {
        signIn()
        FakeBackend.answer("userFeedBack/insert", "null")
        FakeBackend.answer("userFeedBack/historyList", """[{"id":3,"email":"","message":"slow charts","imgs":[],"addtime":1,"addtimestr":""}]""")
        FakeBackend.answer("userFeedBack/del", "null")
        val form = start<FeedbackActivity>()
        with(form.binding) {
            // Submit stays disabled until content is entered.
            assertFalse(button.isEnabled)
            contentEdit.setText("slow charts")
            emailEdit.setText("a@b.example")
            button.performClick()
            // The insert request sends email and message as form params, in that order.
            assertEquals("email=a@b.example&message=slow charts", awaitRequest("userFeedBack/insert").params)
            waitUntil("the form closes") { form.isFinishing }
            // The toolbar action leads to FeedbackListActivity.
            toolbar.toolbar.menu.performIdentifierAction(R.id.actionFeedback, 0)
        }
        opened<FeedbackListActivity>(form)

        val history = start<FeedbackListActivity>()
        val list = history.binding.includeContent.recycler
        waitUntil("the entry") { textOf(list).contains("slow charts") }
        // Later pages are empty, which ends paging.
        FakeBackend.answer("userFeedBack/historyList", "[]")
        // Polls ten times, 30 ms apart, so the list can ask for the empty later page before the
        // row count is read.
        repeat(10) { waitUntil { true }; Thread.sleep(30) }
        val rows = list.adapter!!.itemCount
        list.row(0).findViewById<android.view.View>(R.id.tvDel).performClick()
        // Delete asks for confirmation. Once confirmed, the request sends id=3 and the list loses
        // one row.
        tapSure()
        assertEquals("id=3", awaitRequest("userFeedBack/del").params)
        waitUntil("the entry to go") { list.adapter!!.itemCount == rows - 1 }
    }

    @Test
    fun pushSettingsShowServerSwitchesAndSaveChanges() {
        signIn()
        // The server switches are 1 for on and 0 for off: the alert and master switches are on and
        // stare is off. swFlash has no field in this reply and starts checked.
        FakeBackend.answer("userPushSetting/query", """{"quoteWarning":1,"starePlatePush":0,"careMasterArticle":1}""")
        FakeBackend.answer("userPushSetting/modify", "null")
        val screen = start<PushSettingActivity>()
        val sp = instanceHolder().get<SharedPreferences>()
        with(screen.binding) {
            waitUntil("the server switches") { swAlert.isChecked && swMaster.isChecked }
            assertFalse(swStare.isChecked)
            assertTrue(swFlash.isChecked)
            labelPush.performClick()
            // Tapping the push label turns quoteWarning off and sends quoteWarning=0.
            assertEquals("quoteWarning=0", awaitRequest("userPushSetting/modify").params)
            labelVibrate.performClick()
            // The vibrate label sets the norsarex_flash pref to false.
            assertFalse(sp.getBoolean("norsarex_flash", true))
        }
    }

    @Test
    fun activityCentreListsCampaignsAndOpensThemFullScreen() {
        // Campaigns come from the norsarex_3 group of the carousel answer. Tapping one opens its
        // url in a full-bar WebActivity.
        FakeBackend.answer("carouselPicture/list", """{"norsarex_3":{"desc":"","status":true,"list":[{"title":"Spring promo","imgUrl":"","url":"https://promo.example/a"}]}}""")
        val centre = start<ActivityCenterActivity>()
        val list = centre.binding.includeContent.recycler
        waitUntil("the campaign") { textOf(list).contains("Spring promo") }
        list.tapRow(0)
        val web = opened<WebActivity>(centre)
        assertEquals("https://promo.example/a" to WebActivity.FULL, web.getStringExtra("url") to web.getStringExtra("barType"))
    }

    @Test
    fun emptyScreenShowsItsTitleAndHint() {
        // The title and the hint row come from the type and hint extras.
        val screen = start<EmptyActivity>("type" to "合约交易", "hint" to "暂未开放")
        assertEquals("合约交易", screen.binding.layoutToolbar.tvTitle.text.toString())
        assertTrue(textOf(screen.binding.includeContent.recycler.row(0)).contains("暂未开放"))
    }
}
