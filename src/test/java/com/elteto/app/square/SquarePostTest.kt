/*
 * Covers posting in the square: a discussion draft with images, the apply-as-master form, and a
 * master's QR sign-in to the web editor. The draft passes between runs of DiscussEditActivity only
 * through the discussDraft preference. The screen reads and removes that preference when it opens
 * and writes it when the user saves on leaving. Each test checks the final request body the screen
 * sends.
 */
package com.elteto.app.square

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.elteto.TestKit.TRADER
import com.elteto.TestKit.clickInDialog
import com.elteto.TestKit.closeAll
import com.elteto.TestKit.host
import com.elteto.TestKit.queryAndBody
import com.elteto.TestKit.sent
import com.elteto.TestKit.settle
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.waitUntil
import com.google.zxing.client.android.CaptureActivity
import android.content.Context
import com.elteto.FakeBackend
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SquarePostTest {

    @After fun tearDown() = closeAll()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the PREFERENCE file again after the screen has changed it.
     */
    private val prefs get() = app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)

    @Before fun setUp() = FakeBackend.install()

    @Test
    fun discussionDraftWithImagesIsRestoredAndPostedAfterUploads() {
        signIn(user = TRADER)
        // Two real files of two bytes each, for the draft to point at.
        val images = (1..2).map { File.createTempFile("img$it", ".png").apply { writeBytes(byteArrayOf(1, 2)) }.path }
        // Besides the two real images, the draft lists a path with no file behind it and a null.
        prefs.edit().putString("discussDraft", """{"content":"my draft","imgs":["${images[0]}","${images[1]}","/gone.png",null]}""").commit()
        FakeBackend.answer("discusstThread/upload", "\"u1\"")
        FakeBackend.answer("discusstThread/create", "null")
        val edit = start<DiscussEditActivity>()
        assertEquals("my draft", edit.binding.editText.text.toString())
        // The restored draft fills the adapter with 3 items; at send only two uploads happen, one
        // for each existing file.
        assertEquals(3, edit.binding.recycler.adapter!!.itemCount)
        // Restoring removes the stored draft.
        assertFalse(prefs.contains("discussDraft"))
        edit.binding.sendText.performClick()
        waitUntil { edit.isFinishing }
        assertEquals(2, sent("discusstThread/upload").size)
        // Each upload is answered with u1, and the returned names are joined with a comma, encoded
        // as %2C.
        assertEquals("|message=my%20draft&imgs=u1%2Cu1", queryAndBody("discusstThread/create"))
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val again = start<DiscussEditActivity>()
        again.binding.editText.setText("keep me")
        // Backing out with text asks whether to keep it; 保存 stores the new text as the draft and
        // closes the screen.
        again.onBackPressed()
        clickInDialog("保存")
        assertTrue(again.isFinishing && prefs.getString("discussDraft", "")!!.contains("keep me"))
    }

    @Test
    fun applyingAsMasterNeedsEveryFieldButTheReferrerAndSendsThem() {
        signIn(user = TRADER)
        FakeBackend.answer("applyMaster", "null")
        val apply = start<ApplyMasterActivity>()
        assertTrue(texts(apply.window.decorView).containsAll(listOf("笔名", "投资年限", "微博/公众号", "推荐人（选填）", "微信/QQ", "代表作品链接", "除推荐人外均为必填，提交后请耐心等待审核")))
        with(apply.binding) {
            // Four of the five required fields are filled, so the button stays disabled until the
            // link is filled too.
            listOf(etName, etTime, etAccounts, etContact).forEach { it.setText("x") }
            assertFalse(button.isEnabled)
            etLink.setText("http://me")
            assertTrue(button.isEnabled)
            button.performClick()
        }
        waitUntil { apply.isFinishing }
        // The referrer left empty is still sent, as an empty referrer= field; the link is
        // form-encoded.
        assertEquals("|penname=x&investyear=x&webbopubacc=x&referrer=&weixiqq=x&link=http%3A%2F%2Fme", queryAndBody("applyMaster"))
    }

    @Test
    fun masterLogsTheWebEditorInByScanningItsCode() {
        // The extra JSON marks the signed-in user as a master, whose page offers the fab.
        signIn(""","master":1""", TRADER)
        FakeBackend.answer("auth/qrcode/login/confirm", "null")
        // Camera permission is granted beforehand, so choosing the scan starts the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = host(TweetsFragment.newInstance(true, 0))
        page.binding.fab.performClick()
        clickInDialog("扫描二维码")
        settle(200)
        val host = shadowOf(page.activity!!)
        // The scanner is started for a result, which is handed back to the hosting activity below.
        val scan = host.nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        // The scanner returns its text in the zxingResult extra. The part after auth/ goes to
        // auth/qrcode as loginCode.
        host.receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("zxingResult", "brandx://auth/abc"))
        waitUntil { sent("auth/qrcode").isNotEmpty() }
        assertEquals("|loginCode=abc", queryAndBody("auth/qrcode"))
    }
}
