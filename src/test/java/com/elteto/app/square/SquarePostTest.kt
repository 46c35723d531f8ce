package com.elteto.app.square

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.google.zxing.client.android.CaptureActivity
import android.content.Context
import com.elteto.FakeBackend
import com.elteto.app.square.Kit.params
import com.elteto.app.square.Kit.sent
import com.elteto.app.square.Kit.until
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SquarePostTest {

    @After fun tearDown() = Kit.closeAll()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)

    @Before fun setUp() = FakeBackend.install()

    @Test
    fun discussionDraftWithImagesIsRestoredAndPostedAfterUploads() {
        Kit.login()
        val images = (1..2).map { File.createTempFile("img$it", ".png").apply { writeBytes(byteArrayOf(1, 2)) }.path }
        prefs.edit().putString("discussDraft", """{"content":"my draft","imgs":["${images[0]}","${images[1]}","/gone.png",null]}""").commit()
        FakeBackend.answer("discusstThread/upload", "\"u1\"")
        FakeBackend.answer("discusstThread/create", "null")
        val edit = Kit.start<DiscussEditActivity>()
        assertEquals("my draft", edit.binding.editText.text.toString())
        assertEquals(3, edit.binding.recycler.adapter!!.itemCount)
        assertFalse(prefs.contains("discussDraft"))
        edit.binding.sendText.performClick()
        until { edit.isFinishing }
        assertEquals(2, sent("discusstThread/upload").size)
        assertEquals("|message=my%20draft&imgs=u1%2Cu1", params("discusstThread/create"))
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val again = Kit.start<DiscussEditActivity>()
        again.binding.editText.setText("keep me")
        again.onBackPressed()
        Kit.clickInDialog("保存")
        assertTrue(again.isFinishing && prefs.getString("discussDraft", "")!!.contains("keep me"))
    }

    @Test
    fun applyingAsMasterNeedsEveryFieldButTheReferrerAndSendsThem() {
        Kit.login()
        FakeBackend.answer("applyMaster", "null")
        val apply = Kit.start<ApplyMasterActivity>()
        with(apply.binding) {
            listOf(etName, etTime, etAccounts, etContact).forEach { it.setText("x") }
            assertFalse(button.isEnabled)
            etLink.setText("http://me")
            assertTrue(button.isEnabled)
            button.performClick()
        }
        until { apply.isFinishing }
        assertEquals("|penname=x&investyear=x&webbopubacc=x&referrer=&weixiqq=x&link=http%3A%2F%2Fme", params("applyMaster"))
    }

    @Test
    fun masterLogsTheWebEditorInByScanningItsCode() {
        Kit.login(""","master":1""")
        FakeBackend.answer("auth/qrcode/login/confirm", "null")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = Kit.host(TweetsFragment.newInstance(true, 0))
        page.binding.fab.performClick()
        Kit.clickInDialog("扫描二维码")
        Kit.settle()
        val host = shadowOf(page.activity!!)
        val scan = host.nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        host.receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("zxingResult", "brandx://auth/abc"))
        until { sent("auth/qrcode").isNotEmpty() }
        assertEquals("|loginCode=abc", params("auth/qrcode"))
    }
}
