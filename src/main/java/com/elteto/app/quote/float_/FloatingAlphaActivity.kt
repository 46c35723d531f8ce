/*
 * Lets the user pick the floating window's background alpha with a seek bar. Each drag step is
 * written to FloatingExt.alpha, shown in tvValue and posted as a FloatingAlphaEvent. The default
 * button stores a value at or below zero, moves the bar back to 204 and posts null.
 */
package com.elteto.app.quote.float_

import android.os.Bundle
import android.widget.SeekBar
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteFloatingAlphaBinding
import com.elteto.util.RxBus

/**
 * 悬浮窗背景透明度：拖动即预览并保存，"恢复默认"回到默认背景
 */
class FloatingAlphaActivity : BindingActivity<QuoteFloatingAlphaBinding>() {

    override val layoutId get() = R.layout.quote_floating_alpha

    override fun initData(savedInstanceState: Bundle?) {
        binding.includeToolbar.tvTitle.text = "背景透明度"
        binding.includeToolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        binding.includeToolbar.toolbar.setNavigationOnClickListener { finish() }

        binding.tvValue.text = FloatingExt.alphaText
        // A stored alpha of zero or less stands for the default; the bar then starts at 204.
        binding.seekBar.progress = if (FloatingExt.alpha <= 0) 204 else FloatingExt.alpha
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Skips changes made by code, such as the progress the default button sets.
                // Without this check, that 204 would overwrite the -204 stored just before it and
                // post a non-null alpha.
                if (!fromUser) return
                FloatingExt.alpha = progress
                binding.tvValue.text = FloatingExt.alphaText
                RxBus.post(FloatingAlphaEvent(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        binding.tvDefault.setOnClickListener {
            // This is negative, so the rule above treats it as the default the next time the
            // screen opens.
            FloatingExt.alpha = -204
            binding.seekBar.progress = 204
            binding.tvValue.text = FloatingExt.alphaText
            RxBus.post(FloatingAlphaEvent(null))
        }
    }
}
