/*
 * Lets the user choose how often an alert repeats, from three radio buttons. The caller passes its
 * current choice as a view id under "cycle", and the checked button's id comes back under the same
 * key as an OK result. The companion's start launches this screen from a fragment, and its
 * constants give callers the same ids to compare against.
 */
package com.elteto.app.quote.alert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteAlertCycleBinding

class AlertCycleActivity : BindingActivity<QuoteAlertCycleBinding>() {

    override val layoutId: Int = R.layout.quote_alert_cycle

    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.let {
            it.tvTitle.text = "提醒频次"
            it.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            it.toolbar.setNavigationOnClickListener { finish() }
        }

        // Registered before the check call below so that call can also run it, filling the hint
        // and result for the preselected button.
        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            binding.tvHint.text = when (id) {
                R.id.rbOnce -> "币价多次达到目标价或振幅，仅第一次达到目标时提醒。"
                R.id.rbDay -> "币价多次达到目标价或振幅，仅每个交易日第一次达到目标时提醒。"
                R.id.rbEach -> "币价多次达到目标价或振幅，每次达到目标时均提醒。"
                else -> "币价多次达到目标价或振幅，仅第一次达到目标时提醒。"
            }

            setResult(Activity.RESULT_OK, Intent().putExtra("cycle", id))
        }

        var cycle = intent.getIntExtra("cycle", R.id.rbOnce)
        // Any value that is not one of the three button ids falls back to rbOnce, which is also
        // the default when no extra was passed.
        cycle = when (cycle) {
            R.id.rbOnce, R.id.rbDay, R.id.rbEach -> cycle
            else -> R.id.rbOnce
        }
        binding.radioGroup.check(cycle)
    }

    companion object {
        fun start(fragment: Fragment, cycle: Int, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), AlertCycleActivity::class.java)
                    .putExtra("cycle", cycle), requestCode
            )
        }

        const val rbDay = R.id.rbDay
        const val rbOnce = R.id.rbOnce
        const val rbEach = R.id.rbEach
    }
}
