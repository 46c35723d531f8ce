/*
 * Tests the account, login and security screens against FakeBackend. setUp resets the session, the
 * fallback token and the notice counts, so tests start signed out unless they call signIn. Each
 * test answers only the paths it needs, drives the screen through its binding, and then checks
 * three things: the decoded form or query of the request (awaitRequest(...).params), the user left
 * in UserHolder, and the SharedPreferences values. A screen that another screen starts is only
 * read as an intent by opened; it is then built with Robolectric.buildActivity or launch when the
 * test goes on inside it.
 */
package com.elteto.app.account

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.awaitRequest
import com.elteto.TestKit.bodyText
import com.elteto.TestKit.firstOrNull
import com.elteto.TestKit.lastDialogView
import com.elteto.TestKit.lastToast
import com.elteto.TestKit.launch
import com.elteto.TestKit.opened
import com.elteto.TestKit.params
import com.elteto.TestKit.pickMenu
import com.elteto.TestKit.sent
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.tapRow
import com.elteto.TestKit.tapSure
import com.elteto.TestKit.textOf
import com.elteto.TestKit.waitUntil
import com.elteto.app.main.*
import com.elteto.app.quote.float_.QuoteSettingActivity
import com.elteto.app.setting.AboutActivity
import com.elteto.app.setting.BigImageActivity
import com.elteto.app.setting.WebActivity
import com.elteto.app.square.MasterDetailsActivity
import com.elteto.app.setting.ShareLinkDialog
import com.elteto.databinding.AccountNoticeCommentBinding
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.di.instanceHolder
import com.elteto.net.HeaderInterceptor
import com.elteto.util.CacheHelper
import java.io.File
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The same JSON as TestKit.ANN, so the user that user/getInfo returns matches the one signIn sets.
 * Tests check its uuid 7 and mobile 13800000000.
 */
const val USER = """{"uuid":7,"nickName":"Ann","mobile":"13800000000","ismobile":true}"""

/** Answers the three requests that getAccountData joins after a login or register. */
fun answerAccountData() {
    FakeBackend.answer("user/getInfo", USER)
    FakeBackend.answer("accountInfo/list", """{"balance":1.5,"children":[]}""")
    FakeBackend.answer("myMessageCenter/unreadTotal", """{"masterTotal":1,"discussTotal":0,"hotTotal":0,"sysMessTotal":2}""")
}

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() {
        FakeBackend.install()
        // Answered with an empty object, so screens that ask for the carousel when they open get
        // an answer. Tests that need banners answer it again.
        FakeBackend.answer("carouselPicture/list", "{}")
        // Both the user and the fallback token are cleared, so no session from an earlier test
        // carries over.
        UserHolder.setCurrentUser(null)
        UserHolder.setFallbackToken("")
        // The default answer for code requests. Tests that want a refusal override it.
        FakeBackend.answer("commonSsm/sendSsm", "{}")
        // DataHolder2 is reached statically, so counts pushed in one test would still be there in
        // the next without this reset.
        DataHolder2.updateNoticeCount(NoticeCount(0, 0, 0, 0))
        // Granted for every test, so flows that check storage permission find it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    }

    /**
     * A getter rather than a stored value, so each read looks up the instance registered for the
     * current test.
     */
    private val sp get() = instanceHolder().get<SharedPreferences>()

    /** The server hands the token in a response header, which the app's HeaderInterceptor reads. */
    private fun serverSendsToken(token: String) {
        // Built on the current default client, so this must run after FakeBackend.install and
        // before the screen sends its first request.
        val client = instanceHolder().get<OkHttpClient>("default").newBuilder().apply {
            interceptors().add(0, HeaderInterceptor())
            // The second interceptor adds the header to the response. Responses pass back through
            // interceptors in reverse order, so HeaderInterceptor at index 0 sees the header after
            // index 1 has added it.
            interceptors().add(1, Interceptor { it.proceed(it.request()).newBuilder().header("Autho_token", token).build() })
        }.build()
        // Declared again under "default", so the app's later requests use this client.
        instanceHolder().instanceRegistry.declare(OkHttpClient::class, "default") { client }
    }

    @Test
    fun loginByPasswordPostsCredentialsAndStoresUserAndToken() {
        serverSendsToken("tok-1")
        FakeBackend.answer("user/doLoginWithPassword", USER)
        answerAccountData()
        val login = start<LoginActivity>()
        with(login.binding) {
            rbPass.performClick()
            etAccount.setText("ann")
            // Five characters keep the button disabled, as the assertion shows. The sixth
            // character enables it.
            etVerity.setText("12345")
            assertFalse(loginButton.isEnabled)
            etVerity.setText("123456")
            loginButton.performClick()
        }
        assertEquals("userName=ann&passWord=123456", awaitRequest("doLoginWithPassword").params)
        waitUntil("login closes") { login.isFinishing }
        assertEquals("Ann", UserHolder.currentUser!!.nickName)
        assertEquals("tok-1", UserHolder.token)
        // OkHttp matches header names regardless of case, so "Autho_Token" finds the header the
        // app sends.
        assertEquals("tok-1", awaitRequest("user/getInfo").header("Autho_Token"))
        assertTrue("the stored session", sp.getString("user", "")!!.contains("tok-1"))
        // "account" holds the name typed on the form, which the login screen fills in the next
        // time it opens.
        assertEquals("ann", sp.getString("account", null))
    }

    @Test
    fun loginByCodeSendsSmsThenPostsPhoneCodeAndInvite() {
        FakeBackend.answer("user/doLoginWithDynamicCode", USER)
        answerAccountData()
        val login = start<LoginActivity>()
        with(login.binding) {
            // rbPass is not clicked, so the screen stays in its default code-login mode.
            etAccount.setText("13800000000")
            tvCode.performClick()
            // Code requests from the login screen carry type 1 together with the mobile.
            assertEquals("type=1&mobile=13800000000", awaitRequest("sendSsm").params)
            // The countdown starts at 59S and disables the link until it ends.
            waitUntil("countdown") { tvCode.text == "59S" && !tvCode.isEnabled }
            etVerity.setText("123")
            assertFalse(loginButton.isEnabled)
            etVerity.setText("1234")
            etCodeInvite.setText("AB12")
            loginButton.performClick()
        }
        assertEquals("mobile=13800000000&code=1234&inviteCode=AB12", awaitRequest("doLoginWithDynamicCode").params)
        waitUntil("login closes") { login.isFinishing }
        assertEquals("13800000000", sp.getString("account", null))
    }

    @Test
    fun failedLoginKeepsScreenAndRememberedAccount() {
        // commit() writes at once, so the login screen reads "old" when it is created.
        sp.edit().putString("account", "old").commit()
        // An error code with info. The app shows the info text as a toast and keeps the screen
        // open.
        FakeBackend.answer("user/doLoginWithPassword", "null", code = 500, info = "wrong password")
        val login = start<LoginActivity>()
        with(login.binding) {
            assertEquals("old", etAccount.text.toString())
            rbPass.performClick()
            etAccount.setText("ann")
            etVerity.setText("badpass")
            loginButton.performClick()
        }
        waitUntil("the server's message") { lastToast() == "wrong password" }
        assertFalse(login.isFinishing)
        // A failed login leaves the remembered account as it was.
        assertEquals("old", sp.getString("account", null))
    }

    @Test
    fun registerNeedsPhoneCodeAndPasswordThenPostsAndSignsIn() {
        FakeBackend.answer("user/registerByMobile", USER)
        answerAccountData()
        val register = start<RegisterActivity>()
        with(register.binding) {
            etPhone.setText("13800000000")
            etCode.setText("1234")
            // Mobile and code alone do not enable the button. Adding the password does.
            assertFalse(button.isEnabled)
            etPass.setText("abc123")
            assertTrue("the invite code is optional", button.isEnabled)
            button.performClick()
        }
        // The invite field was left empty, yet it is still posted, as "inviteCode=".
        assertEquals("mobile=13800000000&code=1234&passWord=abc123&inviteCode=", awaitRequest("registerByMobile").params)
        waitUntil("register closes") { register.isFinishing }
        assertEquals(7L, UserHolder.currentUser!!.uuid)
        assertEquals("13800000000", sp.getString("account", null))
    }

    @Test
    fun aRefusedCodeRequestBringsTheCodeLinkBackForAnotherMobile() {
        // A refusal with code 500, whose info the test waits to see as a toast.
        FakeBackend.answer("commonSsm/sendSsm", "null", code = 500, info = "该手机号已注册")
        val register = start<RegisterActivity>()
        with(register.binding) {
            etPhone.setText("13800000000")
            tvCode.performClick()
            waitUntil("the refusal") { lastToast() == "该手机号已注册" }
            assertTrue("the link is back", tvCode.isShown && tvCode.isEnabled && !pbCode.isShown)
            // The answer becomes a success, and a new number is entered before the second tap.
            FakeBackend.answer("commonSsm/sendSsm", "{}")
            etPhone.setText("13800000009")
            tvCode.performClick()
            // The count is 2 because the refused request also stays in FakeBackend.requests. Code
            // requests from registration carry type 2.
            assertEquals("type=2&mobile=13800000009", awaitRequest("sendSsm", 2).params)
            waitUntil("countdown") { tvCode.text == "59S" && !tvCode.isEnabled }
        }
    }

    @Test
    fun retrievePasswordRunsItsThreeSteps() {
        // authKey "ak" comes back from the first step and is sent with both the code request and
        // the code check.
        FakeBackend.answer("retrievePassWord/authInfo", """{"authKey":"ak","ismobile":true,"isemail":false,"mobile":"138****0000"}""")
        // The answer is a JSON string, and its value "rk" is posted as resetKey in the last step.
        FakeBackend.answer("retrievePassWord/checkMobileCode", "\"rk\"")
        FakeBackend.answer("retrievePassWord/resetPassWord", "null")
        val screen = start<RetrievePassActivity>()
        with(screen.binding) {
            etAccount.setText("ann")
            btnSubmit.performClick()
            assertEquals("useracount=ann", awaitRequest("authInfo").params)
            waitUntil("step 2") { layoutStep02.visibility == View.VISIBLE }
            tvCode.performClick()
            // Type 3 code requests send the authKey and no mobile.
            assertEquals("type=3&authKey=ak", awaitRequest("sendSsm").params)
            etInput2.setText("4321")
            btnNext.performClick()
            assertEquals("authKey=ak&code=4321", awaitRequest("checkMobileCode").params)
            waitUntil("step 3") { layoutStep03.visibility == View.VISIBLE }
            etInput3.setText("newpass1")
            etInput4.setText("newpass2")
            btnConfirm.performClick()
            // Two different passwords give the mismatch toast at once, and no reset request is
            // sent.
            assertEquals("两次输入的密码不一致", lastToast())
            assertTrue(sent("resetPassWord").isEmpty())
            etInput4.setText("newpass1")
            btnConfirm.performClick()
        }
        assertEquals("resetKey=rk&password=newpass1", awaitRequest("resetPassWord").params)
        waitUntil("closes") { screen.isFinishing }
    }

    private fun minePage(): AccountFragment =
        start<AccountActivity>().supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()

    @Test
    fun mineTabGridAndListOpenTheirScreensAndGuestsAreSentToLogin() {
        // With this version code the first update check shows the up-to-date toast. The answer at
        // the second check carries the next code and an apk url, which leads to the update offer.
        FakeBackend.answer("upgrade.json", """{"android":{"code":191214,"name":"1.0.2","msg":"","url":""}}""")
        // The norsarex_2 entry feeds the mine tab's banner, which the test waits to see.
        FakeBackend.answer("carouselPicture/list", """{"norsarex_2":{"desc":"","status":true,"list":[{"title":"","imgUrl":"","url":"https://promo.example/m"}]}}""")
        val page = minePage()
        val host = page.activity!!
        with(page.binding) {
            assertEquals("点击登录", nameText.text.toString())
            waitUntil("the banner") { rvBanner.visibility == View.VISIBLE }
            rvBanner.tapRow(0)
            // Tapping a banner opens its url in WebActivity with the FULL bar type.
            assertEquals(WebActivity.FULL, opened<WebActivity>(host).getStringExtra("barType"))
            // Signed out, tapping the header sends the user to login.
            backgroundView.performClick()
            opened<LoginActivity>(host)
            // Row 0 of the function grid opens without a login, while row 2 sends a guest to
            // login.
            funcList.tapRow(0)
            opened<QuoteSettingActivity>(host)
            funcList.tapRow(2)
            opened<LoginActivity>(host)
            recycler.tapRow(1)
            opened<AboutActivity>(host)
            // Rows of the lower list: 1 opens About and 2 adds the share dialog fragment. Further
            // down, 4 checks for an update and 0 clears the cache after a confirm.
            recycler.tapRow(2)
            assertNotNull(page.childFragmentManager.findFragmentByTag(ShareLinkDialog.getTag()))
            recycler.tapRow(4)
            waitUntil("the update check") { lastToast() == "当前已是最新版本" }
            FakeBackend.answer("upgrade.json", """{"android":{"code":191215,"name":"1.0.3","msg":"","url":"https://downloads.example/a.apk"}}""")
            recycler.tapRow(4)
            waitUntil("the update offer") { textOf(lastDialogView()).contains("发现新版本") }
            tapSure()
            // The shadow DownloadManager counts the requests enqueued once the update offer is
            // accepted.
            val downloads = shadowOf(host.getSystemService(DownloadManager::class.java))
            waitUntil("the download") { downloads.requestCount == 1 }
            recycler.tapRow(0)
            tapSure()
            assertEquals("清除完成", lastToast())
        }
    }

    @Test
    fun signedInMineTabShowsUserAndBellDotFollowsUnreadCount() {
        signIn()
        answerAccountData()
        val page = minePage()
        with(page.binding) {
            // The dot comes from the nonzero counts that answerAccountData returns.
            waitUntil("the unread dot") { dividerView.visibility == View.VISIBLE }
            assertEquals("Ann", nameText.text.toString())
            // Setting the counts to zero in DataHolder2 hides the dot, with no new request.
            DataHolder2.updateNoticeCount(NoticeCount(0, 0, 0, 0))
            waitUntil("the dot to go") { dividerView.visibility == View.GONE }
            noticeIcon.performClick()
            opened<NoticeActivity>(page.activity!!)
        }
    }

    @Test
    fun anExpiredSessionLogsOutAndOpensLogin() {
        signIn()
        // Code 302 on the unread count logs the user out, opens login and shows the info text as a
        // toast.
        FakeBackend.answer("myMessageCenter/unreadTotal", "null", code = 302, info = "请重新登录")
        // The message centre asks for the counts once it is resumed, so the app has a current screen.
        val centre = start<NoticeActivity>()
        // Peeking does not take the intent, so opened on the next line can still read it.
        waitUntil("the login screen") { shadowOf(centre).peekNextStartedActivity() != null }
        opened<LoginActivity>(centre)
        assertNull(UserHolder.currentUser)
        assertEquals("请重新登录", lastToast())
    }

    @Test
    fun messageCentreShowsCountsAndOpensCommentAndSystemNoticesMarkedRead() {
        signIn()
        FakeBackend.answer("myMessageCenter/unreadTotal", """{"masterTotal":1,"discussTotal":2,"hotTotal":3,"sysMessTotal":4}""")
        FakeBackend.answer("myMessageCenter/commentsList", "[]")
        FakeBackend.answer("myMessageCenter/noticeList", """[{"id":5,"title":"T","content":"C","addTime":1,"addTimeStr":""}]""")
        FakeBackend.answer("myMessageCenter/noticeRead", "null")
        val centre = start<NoticeActivity>()
        val list = (centre.binding as LayoutToolbarRecyclerBinding).includeContent.recycler
        // The list shows the answered counts. The system notices row shows 4.
        waitUntil("the counts") { textOf(list).let { it.contains("系统通知") && it.contains("4") } }
        list.tapRow(3)
        // opened only reads the intent, so the system notice screen is built from it here to go on
        // inside it.
        val system = Robolectric.buildActivity(NoticeSystemActivity::class.java, opened<NoticeSystemActivity>(centre)).setup().get()
        val notices = system.binding.includeContent.recycler
        waitUntil("the notice") { textOf(notices).contains("T") }
        notices.tapRow(0)
        // Tapping a notice marks it read by its id.
        assertEquals("id=5", awaitRequest("noticeRead").params)
        list.tapRow(1)
        // Row 1 opens the comment notices as another NoticeActivity with type 2.
        assertEquals(2, opened<NoticeActivity>(centre).getIntExtra("type", 0))

        // With type 2, NoticeActivity uses the comment layout with a three-page pager.
        val pager = (start<NoticeActivity>("type" to 2).binding as AccountNoticeCommentBinding).viewPager
        assertEquals(listOf("全部评论", "我发出的", "我收到的"), (0..2).map { pager.adapter!!.getPageTitle(it) })
        // Opening it loads the first page: type 2 with navType 0.
        assertEquals("type=2&navType=0", awaitRequest("commentsList").params)
    }

    @Test
    fun accountCentreListsUserEditsNicknameOpensHomeAndLogsOut() {
        signIn()
        FakeBackend.answer("user/logout", "null")
        FakeBackend.answer("userInfoUpdate/upInfo", "null")
        val centre = start<AccountCenterActivity>()
        // The rows show the mobile, the nickname and the uuid 7 of the signed-in user.
        val shown = textOf(centre.binding.recycler)
        assertTrue(shown, shown.contains("13800000000") && shown.contains("Ann") && shown.contains("7"))
        // Row 3 edits the nickname. Row 5, further down, opens the user's home page with the uuid
        // as "uid".
        centre.binding.recycler.tapRow(3)
        val edit = Robolectric.buildActivity(UpdateNameSignActivity::class.java, opened<UpdateNameSignActivity>(centre)).setup().get()
        with(edit.binding) {
            assertEquals("Ann", etName.text.toString())
            // "Ann" has three characters and the button stays disabled. "Annie" enables it.
            assertFalse("a name needs 4 characters", button.isEnabled)
            etName.setText("Annie")
            button.performClick()
        }
        assertEquals("nickName=Annie", awaitRequest("upInfo").params)
        // The screen closes once the server accepts the name, and the user then carries the new
        // nickname.
        waitUntil("the new name") { UserHolder.currentUser!!.nickName == "Annie" && edit.isFinishing }
        centre.binding.recycler.tapRow(5)
        assertEquals(7L, opened<MasterDetailsActivity>(centre).getLongExtra("uid", 0))
        // Logging out asks for a confirm. After it, the session is cleared and the account centre
        // closes.
        centre.binding.actionButton.performClick()
        tapSure()
        awaitRequest("user/logout")
        assertNull(UserHolder.currentUser)
        assertTrue(centre.isFinishing)
    }

    @Test
    fun avatarIsPickedCroppedUploadedAndViewedBig() {
        signIn()
        FakeBackend.answer("userInfoUpdate/upAvatar", "\"https://img.example/new.png\"")
        val centre = start<AccountCenterActivity>()
        val screen = shadowOf(centre)
        centre.binding.recycler.tapRow(0)
        // Menu row 1 picks a photo. The screen then waits for a result.
        pickMenu(1)
        val pick = screen.nextStartedActivityForResult.intent
        val photo = File(centre.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picked photo is handed back as a file uri, which makes the screen start a crop.
        screen.receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = screen.nextStartedActivityForResult.intent
        assertEquals("com.android.camera.action.CROP", crop.action)
        // The test writes the crop's output itself, into CacheHelper.cachePath under the name
        // taken from the EXTRA_OUTPUT uri, so the upload finds a file.
        File(CacheHelper.cachePath, crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).writeBytes(byteArrayOf(4))
        screen.receiveResult(crop, Activity.RESULT_OK, null)
        // The upload is multipart, with the image in the "sosofile" part.
        assertTrue(awaitRequest("upAvatar").bodyText.contains("name=\"sosofile\""))
        // The url that upAvatar returns becomes the user's avatar.
        waitUntil("the new avatar") { UserHolder.currentUser!!.avatar == "https://img.example/new.png" }
        centre.binding.recycler.tapRow(0)
        // Menu row 2 opens the big-image viewer with one picture.
        pickMenu(2)
        val viewer = Robolectric.buildActivity(BigImageActivity::class.java, opened<BigImageActivity>(centre)).setup().get()
        assertEquals(1, viewer.binding.viewPager.adapter!!.count)
    }

    @Test
    fun securityCentreShowsStatesAndOpensEachEntry() {
        val user = signIn()
        val centre = start<SecurityCenterActivity>()
        val list = centre.binding.includeContent.recycler
        val shown = textOf(list)
        // The rows show the bound mobile along with the not-set and not-enabled states of the user
        // signIn created.
        assertTrue(shown, shown.contains("13800000000") && shown.contains("未设置") && shown.contains("未开启"))
        list.tapRow(0)
        // Row 0 opens the code screen with type 3. Rows 1 to 3 open the login password, trade
        // password and authenticator screens.
        assertEquals(3, opened<VerityCodeActivity>(centre).getIntExtra("type", -1))
        list.tapRow(1)
        opened<SetPassActivity>(centre)
        list.tapRow(2)
        opened<SecurityPassActivity>(centre)
        list.tapRow(3)
        opened<GoogleAuthEditActivity>(centre)
        // phoneEd is cleared on the object signIn returned. The next tap on row 3 then opens the
        // phone binding screen, type 2, instead of the authenticator.
        user.phoneEd = false
        list.tapRow(3)
        assertEquals("an unbound phone is bound first", 2, opened<VerityCodeActivity>(centre).getIntExtra("type", -1))
    }

    @Test
    fun bindingAPhoneSendsCodeType4ThenStoresThePhone() {
        signIn().phoneEd = false
        FakeBackend.answer("userSecurityCenter/upMobile", "null")
        val screen = start<VerityCodeActivity>("type" to 2)
        with(screen.binding) {
            etAccount.setText("13900000000")
            tvCode.performClick()
            // The binding screen asks for its code with type 4 and the typed mobile.
            assertEquals("type=4&mobile=13900000000", awaitRequest("sendSsm").params)
            codeEdit.setText("123")
            // The link stays disabled while the countdown runs, and three digits do not enable the
            // button.
            assertFalse("no second code during the countdown", tvCode.isEnabled)
            assertFalse(button.isEnabled)
            codeEdit.setText("1234")
            button.performClick()
        }
        assertEquals("mobile=13900000000&code=1234", awaitRequest("upMobile").params)
        // The mobile is stored on the user once upMobile succeeds.
        waitUntil("the phone to be stored") { UserHolder.currentUser!!.phoneEd }
        assertEquals("13900000000", UserHolder.currentUser!!.phone)
    }

    @Test
    fun changingLoginPasswordVerifiesTheCodeThenSetsWithTheResetKey() {
        signIn(""","ispsw":true""")
        FakeBackend.answer("commonSsm/authInfoByCode", "\"rk\"")
        FakeBackend.answer("userSecurityCenter/upPassword", "null")
        val verify = start<VerityCodeActivity>("type" to 0)
        with(verify.binding) {
            // With type 0 the screen shows the user's mobile and does not let it be edited.
            assertEquals("13800000000", etAccount.text.toString())
            assertFalse(etAccount.isEnabled)
            tvCode.performClick()
            // Type 7 codes go to the signed-in user, so no mobile is posted.
            assertEquals("type=7", awaitRequest("sendSsm").params)
            codeEdit.setText("1234")
            button.performClick()
        }
        // The code check returns "rk", which is handed on as the resetKey extra.
        assertEquals("code=1234", awaitRequest("authInfoByCode").params)
        waitUntil("the password screen") { shadowOf(verify).peekNextStartedActivity() != null }
        val next = opened<SetPassActivity>(verify)
        assertEquals("rk", next.getStringExtra("resetKey"))

        val setPass = Robolectric.buildActivity(SetPassActivity::class.java, next).setup().get()
        with(setPass.binding) {
            // The toolbar title shows that the screen opened to change the login password.
            assertEquals("修改登录密码", layoutToolbar.tvTitle.text.toString())
            etPass.setText("abc123")
            etSure.setText("abc124")
            // The button stays disabled until both entries match.
            assertFalse("the two entries must match", button.isEnabled)
            etSure.setText("abc123")
            button.performClick()
        }
        assertEquals("resetKey=rk&password=abc123", awaitRequest("upPassword").params)
        waitUntil("closes") { setPass.isFinishing }
    }

    @Test
    fun fundPasswordIsSetWithAnSmsCode() {
        signIn()
        FakeBackend.answer("settingTradePassword", "null")
        val screen = start<SetPassSActivity>()
        with(screen.binding) {
            assertEquals("13800000000", tvPhone.text.toString())
            tvCode.performClick()
            // Fund-password codes use type 8 and post no mobile.
            assertEquals("type=8", awaitRequest("sendSsm").params)
            etCode.setText("1234")
            etPass.setText("135790")
            etSure.setText("135790")
            button.performClick()
        }
        assertEquals("tradePassword=135790&code=1234", awaitRequest("settingTradePassword").params)
        // passSEd is set on the user after the server accepts the password.
        waitUntil("the flag") { UserHolder.currentUser!!.passSEd }
    }

    @Test
    fun tradePasswordCycleIsSavedAndNeverAskFirstNeedsTheAuthDialog() {
        signIn(""","istradepsw":true""")
        FakeBackend.answer("userInfoUpdate/upInfo", "null")
        val screen = start<SecurityPassActivity>()
        with(screen.binding) {
            // The cycle text shows the current setting of the user signIn created.
            assertEquals("每次输入", tvCycle.text.toString())
            tvCycleHint.performClick()
            pickMenu(1)
            // Menu row 1 saves the new cycle at once, with no dialog.
            assertEquals("tradePswAging=1", awaitRequest("upInfo").params)
            waitUntil("the new cycle") { tvCycle.text.toString() == "每两小时输入" }
            // Cleared so that the awaitRequest calls below find the first sendSsm and the next
            // upInfo of the second choice.
            FakeBackend.requests.clear()
            tvCycleHint.performClick()
            // Menu row 2 needs confirming, so it opens the authentication dialog instead of
            // saving.
            pickMenu(2)
        }
        // The SecurityAuthDialog asks for an SMS code of type 12 first.
        val dialog = lastDialogView()
        dialog.findViewById<View>(R.id.tvCodeP).performClick()
        assertEquals("type=12&mobile=13800000000", awaitRequest("sendSsm").params)
        val submit = firstOrNull(dialog) { it is Button } as Button
        dialog.findViewById<EditText>(R.id.etCodeP).setText("567")
        // Three digits keep the submit button disabled. The fourth enables it.
        assertFalse(submit.isEnabled)
        dialog.findViewById<EditText>(R.id.etCodeP).setText("5678")
        submit.performClick()
        // The cycle is saved together with the code typed in the dialog.
        assertEquals("tradePswAging=2&code=5678", awaitRequest("upInfo").params)
        waitUntil("the user's cycle") { UserHolder.currentUser!!.tradeAging == 2 }
    }

    @Test
    fun googleAuthenticatorIsBoundWithSecretAndCodesThenTurnedOff() {
        signIn()
        FakeBackend.answer("app/safe/getGoogleSecret", "\"SECRET\"")
        FakeBackend.answer("app/safe/doSetGoogleAuth", "null")
        val state = start<GoogleAuthActivity>()
        // The switch starts off because the signed-in user has no authenticator bound.
        assertFalse(state.binding.swGoogle.isChecked)
        state.binding.tvState.performClick()
        val edit = shadowOf(state).nextStartedActivityForResult
        val screen = launch(GoogleAuthEditActivity::class.java, edit.intent)
        with(screen.binding) {
            // The secret comes from getGoogleSecret. Copying it puts it on the system clipboard.
            waitUntil("the secret") { tvSecret.text.toString() == "SECRET" }
            tvCopy.performClick()
            val clip = ContextCompat.getSystemService(screen, ClipboardManager::class.java)!!.primaryClip!!
            assertEquals("SECRET", clip.getItemAt(0).text.toString())
            tvCode.performClick()
            // Binding codes use type 10. Here no mobile is sent, while the unbind dialog below
            // sends one.
            assertEquals("type=10", awaitRequest("sendSsm").params)
            etCodeG.setText("123456")
            etCodeP.setText("1234")
            button.performClick()
        }
        // type=1 binds the authenticator with the secret, the authenticator code and the SMS code.
        assertEquals("type=1&googleSecret=SECRET&googleCode=123456&dynamicCode=1234", awaitRequest("doSetGoogleAuth").params)
        waitUntil("the flag") { UserHolder.currentUser!!.codeGEd }
        // The edit screen's own result code is handed back, so the state screen updates its switch
        // as it would on return.
        shadowOf(state).receiveResult(edit.intent, shadowOf(screen).resultCode, null)
        assertTrue("the switch follows the bound state", state.binding.swGoogle.isChecked)

        FakeBackend.requests.clear()
        state.binding.tvState.performClick()
        // The tap only schedules the dialog fragment. Running pending transactions makes it
        // findable by tag.
        state.supportFragmentManager.executePendingTransactions()
        val dialog = state.supportFragmentManager.findFragmentByTag("GoogleAuthDialogFragment") as GoogleAuthDialogFragment
        with(dialog.binding) {
            tvCode.performClick()
            assertEquals("type=10&mobile=13800000000", awaitRequest("sendSsm").params)
            etGoogle.setText("123456")
            etPhone.setText("1234")
            button.performClick()
        }
        // type=0 turns the authenticator off, which closes the state screen and clears codeGEd.
        assertEquals("type=0&googleCode=123456&dynamicCode=1234", awaitRequest("doSetGoogleAuth").params)
        waitUntil("closes") { state.isFinishing }
        assertFalse(UserHolder.currentUser!!.codeGEd)
    }
}
