/*
 * Loads one stared quote by the "id" extra, shows its pair, exchange, price and change rate in a
 * header row, and lists its categories in a recycler. Picking a category in the adapter enables
 * the button, and pressing the button saves the ids of all selected categories as one comma-joined
 * string, then closes the screen on success. The adapter lazy has to be read in initData before
 * loadQuote, because building it attaches the header, divider and adapter to the recycler. Both
 * requests are bound to the activity scope through AutoDispose.
 */
package com.elteto.app.quote

import android.graphics.Color
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteStarePairBinding
import com.elteto.databinding.QuoteStarePairHeaderBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.util.showDone
import com.elteto.widget.DividerItemDecoration
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class StarePairActivity : BindingActivity<QuoteStarePairBinding>() {
    override val layoutId = R.layout.quote_stare_pair

    /**
     * A missing extras bundle or "id" entry makes this cast throw, which first happens when
     * loadQuote reads id.
     */
    private val idLazy = lazy { intent.extras?.get("id") as Long }
    private val id by idLazy

    /**
     * The adapter is given this list when it is built, and loadQuote refills the same list in
     * place before notifying it.
     */
    private val categories = ArrayList<StareCategory>()
    private val adapter by lazy {
        StareCategoryAdapter(this, categories) {
            // Runs when the adapter reports a selection, and enables saving; nothing on this
            // screen disables the button again.
            binding.button.isEnabled = true
        }.apply {
            // Reading header here inflates it into the recycler, so the header is in place before
            // any category rows arrive.
            headers.add(header)

            binding.recycler.adapter = this

            binding.recycler.addItemDecoration(DividerItemDecoration(color = Color.WHITE, thickness = dp2px(10f)))
        }
    }
    private val headerLazy = lazy { QuoteStarePairHeaderBinding.inflate(layoutInflater, binding.recycler, false) }
    private val header by headerLazy

    override fun initData(savedInstanceState: Bundle?) {
        binding.run {
            layoutToolbar.run {
                tvTitle.text = "盯盘设置"
                toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
                toolbar.setNavigationOnClickListener { finish() }
                toolbar.inflateMenu(R.menu.action_help)
                toolbar.setOnMenuItemClickListener {
                    startActivity<StareSettingHelpActivity>()
                    true
                }
            }

            button.setOnClickListener { saveSelection() }
        }

        // Reading the lazy forces the adapter, header and divider onto the recycler now, not on
        // the first response.
        adapter // init

        loadQuote()
    }

    private fun loadQuote() {
        dataLayer.quoteService.getStaredQuote(id)
            .doOnSuccess { quote ->
                header.run {
                    tvLT.text = quote.pairName
                    tvLB.text = quote.exchange
                    tvCT.text = quote.priceExt
                    tvCB.text = quote.priceExt
                    tvR.text = quote.changeRateExt
                    tvR.isSelected = quote.selectedExt
                    tvR.isActivated = quote.activatedExt
                }

                // A null category list leaves the current rows and adapter untouched, though the
                // header fields above are still filled.
                quote.categories?.let {
                    categories.run {
                        clear()
                        addAll(it)
                    }

                    adapter.notifyDataSetChanged()
                }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun saveSelection() {
        // For example, selected categories with ids 3 and 7 are sent as "3,7".
        dataLayer.quoteService.saveStaredCategories(id, categories.filter { it.isSelected }.joinToString(",") { it.id.toString() })
            .doOnSuccess {
                // This runs only on success, so a failed save keeps the screen open with the
                // selection intact.
                showDone("盯盘设置成功")
                finish()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
