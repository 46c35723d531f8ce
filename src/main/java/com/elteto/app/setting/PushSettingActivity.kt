/*
 * Shows the push-notification settings screen and keeps each switch in step with where its value
 * is stored. swFlash and swNotice live on the device: a toggle adds or removes a UPush tag and
 * writes a boolean to SharedPreferences under the same key. swAlert, swStare and swMaster mirror
 * the server's PushSettingModel: loadSettings fills them, and each toggle sends one changed field
 * through updatePushSettings. switchSound only mirrors the system notification setting.
 */
package com.elteto.app.setting

import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.elteto.R
import com.elteto.base.App
import com.elteto.base.BindingActivity
import com.elteto.base.getColorCompat
import com.elteto.databinding.SettingPushBinding
import com.elteto.di.instanceHolder
import com.elteto.net.showToolbarLoading
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.NotificationHelper
import com.elteto.util.UPush
import com.elteto.util.sp2px
import com.uber.autodispose.AutoDispose

class PushSettingActivity : BindingActivity<SettingPushBinding>() {
    override val layoutId = R.layout.setting_push

    override fun initData(savedInstanceState: Bundle?) {
        val toolbar = binding.toolbar
        toolbar.tvTitle.text = "推送设置"
        toolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        toolbar.toolbar.setNavigationOnClickListener { finish() }
        toolbar.toolbar.inflateMenu(R.menu.action_loading)

        val labelOther = binding.labelOther
        // Restyles the label from character index 4 to its end with the color8B color and an 11sp
        // size, leaving the first four characters as laid out; the label text must be at least
        // four characters long for this range to be accepted.
        val otherText = SpannableString(labelOther.text).apply {
            setSpan(ForegroundColorSpan(App.app.getColorCompat(R.color.color8B)), 4, labelOther.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(11f.sp2px()), 4, labelOther.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        labelOther.text = otherText

        // The app stores no value for sound; this opens the system notification settings, and
        // onResume reads the result back.
        binding.labelSound.setOnClickListener { NotificationHelper.openNotificationSettings(this@PushSettingActivity) }
        binding.labelVibrate.setOnClickListener {
            // Toggling first means isChecked already holds the new state for both the tag call and
            // the stored value.
            binding.swFlash.toggle()

            if (binding.swFlash.isChecked) {
                UPush.addTag("norsarex_flash")
            } else {
                UPush.removeTag("norsarex_flash")
            }

            val sp = instanceHolder().get<SharedPreferences>()
            sp.edit().putBoolean("norsarex_flash", binding.swFlash.isChecked).apply()
        }

        binding.labelComment.setOnClickListener {
            binding.swNotice.toggle()

            if (binding.swNotice.isChecked) {
                UPush.addTag("norsarex_notice")
            } else {
                UPush.removeTag("norsarex_notice")
            }

            val sp = instanceHolder().get<SharedPreferences>()
            sp.edit().putBoolean("norsarex_notice", binding.swNotice.isChecked).apply()
        }

        binding.labelPush.setOnClickListener {
            binding.swAlert.toggle()
            // Only this switch's field is passed; the other two parameters stay null.
            updatePushSettings(if (binding.swAlert.isChecked) 1 else 0)
        }
        binding.labelOther.setOnClickListener {
            binding.swStare.toggle()
            updatePushSettings(starePlatePush = if (binding.swStare.isChecked) 1 else 0)
        }

        binding.labelMessage.setOnClickListener {
            binding.swMaster.toggle()
            updatePushSettings(careMasterArticle = if (binding.swMaster.isChecked) 1 else 0)
        }

        loadSettings()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume because the user may have changed the setting in the system
        // screen opened from labelSound.
        binding.switchSound.isChecked = NotificationHelper.areNotificationsEnabled(this)
    }

    private fun loadSettings() {
        dataLayer.settingService.pushSetting()
                .showToolbarLoading(binding.toolbar.toolbar)
                .doOnSuccess {
                    binding.swAlert.isChecked = it.quoteWarning == 1
                    binding.swStare.isChecked = it.starePlatePush == 1
                    binding.swMaster.isChecked = it.careMasterArticle == 1

                    val sp = instanceHolder().get<SharedPreferences>()

                    // Missing keys default to true, so both local switches show on until the user
                    // first turns them off.
                    binding.swFlash.isChecked = sp.getBoolean("norsarex_flash", true)
                    binding.swNotice.isChecked = sp.getBoolean("norsarex_notice", true)
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    /**
     * Each argument takes 1 for on and 0 for off, with null for a field this call leaves
     * unchanged; for example, turning swStare on calls putPushSetting(null, 1, null).
     */
    private fun updatePushSettings(quoteWarning: Int? = null, starePlatePush: Int? = null, careMasterArticle: Int? = null) {
        dataLayer.settingService.putPushSetting(quoteWarning, starePlatePush, careMasterArticle)
                .showToolbarLoading(binding.toolbar.toolbar)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
