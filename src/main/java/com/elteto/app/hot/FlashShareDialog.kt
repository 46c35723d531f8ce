/*
 * Shows one Flash item as a shareable image inside the dialog. newInstance stores the Flash in the
 * arguments under "flash", and a lazy delegate reads it back on first use. initData binds that
 * Flash to the layout, sets the bull/bear ratio view and fills the related-coin list. The content
 * layout is handed to the base class as the view to capture, together with the bottom bar binding.
 */
package com.elteto.app.hot

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elteto.R
import com.elteto.app.setting.ShareImageDialogAbs
import com.elteto.base.BindingAdapter
import com.elteto.base.putArguments
import com.elteto.databinding.HotFlashShareBinding
import com.elteto.databinding.SettingShareImageBottomBinding
import com.google.android.flexbox.FlexboxLayoutManager

class FlashShareDialog : ShareImageDialogAbs<HotFlashShareBinding>() {

    companion object {
        val TAG: String = FlashShareDialog::class.java.simpleName
        fun newInstance(flash: Flash) = FlashShareDialog().apply { putArguments("flash" to flash) }
    }

    override val shareView get() = parentLayout
    /**
     * The cast runs only on first access, once arguments exist; a missing "flash" argument makes
     * this cast throw.
     */
    private val flashDelegate = lazy { arguments?.get("flash") as Flash }
    override val layoutId = R.layout.hot_flash_share

    protected val parentLayout: ConstraintLayout get() = binding.layoutContent

    override val bottomBinding: SettingShareImageBottomBinding get() = binding.settingShareImageBottom
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.flash = flash
        binding.contrastView.setRatio(flash.bull,flash.bear)

        // The list is shown with a flex layout only when relateCoins is non-null and non-empty;
        // otherwise it is hidden.
        flash
            .relateCoins?.takeIf { it.isNotEmpty() }
            ?.let {
                binding.recycler.visibility = View.VISIBLE
                binding.recycler.layoutManager = (FlexboxLayoutManager(context))
                binding.recycler.adapter = (BindingAdapter(context!!, it, R.layout.hot_flash_list_item_quote))
            }
            ?: run { binding.recycler.visibility = View.GONE }
    }

    /**
     * Reads through flashDelegate, so the first use of flash in initData performs the argument
     * lookup.
     */
    private val flash by flashDelegate

}
