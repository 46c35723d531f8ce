/*
 * Binds Quote items into one shared row layout whose content depends on the listType fixed at
 * construction. createHolder runs once per new holder and sets VISIBLE the views a given listType
 * needs. onBindData fills text, images and selected/activated states for a position, branching on
 * the same listType. Because listType is a val, a recycled holder is always rebound by the same
 * branch that set up its views. Tapping a row opens CurrencyActivity with the single item, or
 * PairActivity with a list and a start index, again chosen by listType.
 */
package com.elteto.app.quote

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import com.elteto.R
import com.elteto.app.main.DataHolder2
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteListItemBinding
import com.elteto.util.dp2px
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatDecimal
import com.elteto.util.formatFixedWithSign
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.loadImage
import org.jetbrains.anko.startActivity

/**
 * The click handler reads list through the base class, since a plain constructor parameter is not
 * visible inside member functions; listType is the only state this class adds.
 */
class QuoteListAdapter(context: Context, list: MutableList<Quote>, private val listType: Int) : RecyclerAdapter<Quote, QuoteListItemBinding>(context, list) {
    override val layoutId = R.layout.quote_list_item

    /**
     * Visibility is set once per created holder rather than on every bind. listTypes with no
     * branch here (3, 4, 5, 8, 9, 10 and any unknown value) keep the layout exactly as inflated.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        val holder = super.createHolder(parent, viewType)
        val itemBinding = holder.binding
        // If the base class produced a binding of another type, the holder is returned without any
        // of the setup below.
        if (itemBinding !is QuoteListItemBinding) return holder

        when (listType) {
            131, 13 -> {
                itemBinding.ivIcon.visibility = View.VISIBLE
                itemBinding.tvLT.visibility = View.VISIBLE
            }
            1, 2, 6, 7 -> {
                itemBinding.tvR.visibility = View.VISIBLE
            }
            11 -> {
                itemBinding.ivIcon.visibility = View.VISIBLE
                itemBinding.tvR.visibility = View.VISIBLE
            }
            12, 18 -> {
                //币市排行
                itemBinding.ivIcon.visibility = View.VISIBLE
                // Both sides get the same 20dp pixel size, so the icon is square. Writing the
                // params back through the layoutParams setter makes the view request a new layout,
                // which changing the fields alone does not.
                val params = itemBinding.ivIcon.layoutParams as ViewGroup.LayoutParams
                params.height = 20f.dp2px()
                params.width = 20f.dp2px()
                itemBinding.ivIcon.layoutParams = params
                itemBinding.tvIB.visibility = View.VISIBLE
                itemBinding.tvR.visibility = View.VISIBLE
            }
            15 -> {
                //热度排行
                itemBinding.ivIcon.visibility = View.VISIBLE
                // This sets up the same square 20dp icon, index label and right label as the 12
                // and 18 branch.
                val params = itemBinding.ivIcon.layoutParams as ViewGroup.LayoutParams
                params.height = 20f.dp2px()
                params.width = 20f.dp2px()
                itemBinding.ivIcon.layoutParams = params
                itemBinding.tvIB.visibility = View.VISIBLE
                itemBinding.tvR.visibility = View.VISIBLE
            }
            16, 17, 19 -> {
                itemBinding.ivIcon.visibility = View.VISIBLE
                itemBinding.tvR.visibility = View.VISIBLE
            }
            14 -> {
                itemBinding.ivIcon.visibility = View.VISIBLE
                itemBinding.tvR.visibility = View.VISIBLE
            }
        }

        return holder
    }

    /**
     * Each branch copies item fields into the views for that listType. A listType with no branch
     * here binds no data but still gets the click listener at the end.
     */
    override fun onBindData(holder: RecyclerHolder<QuoteListItemBinding>, position: Int, item: Quote) {
        when (listType) {
            131, 13 -> {
                holder.binding.ivIcon.loadImage(item.icon, isAvatar = true)
                holder.binding.tvLT.text = item.exchange
                holder.binding.tvLC.text = item.pairName
                holder.binding.tvLB.text = "额 ${item.amount.formatChineseUnits()}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                // Both tick flags are written on every bind, so a recycled row never keeps the
                // previous item's selected or activated state on tvCT.
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "${item.symbolExt}${item.price.formatDecimal()}"
                holder.binding.tvR2.text = "${item.amountRate.formatFixedWithSign()}%"
            }
            1, 2, 6, 7 -> {
                holder.binding.tvLR.text = item.nameFull
                holder.binding.tvLC.text = item.name
                holder.binding.tvLB.text = "额 ${item.amount.formatChineseUnits()}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "$${item.priceUsd.formatWithMaxDigits()}"
                holder.binding.tvR.text = "${item.number.formatFixedWithSign(positiveSign = true)}%"
                // number above zero marks tvR selected and below zero marks it activated; exactly
                // zero leaves both false. For example, -0.8 gives activated only.
                holder.binding.tvR.isSelected = item.number > 0
                holder.binding.tvR.isActivated = item.number < 0
            }
            4, 9 -> {
                holder.binding.tvLC.text = item.name
                holder.binding.tvLR.text = item.nameFull
                holder.binding.tvLB.text = "额 ${item.amount.formatChineseUnits()}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "$${item.priceUsd.formatWithMaxDigits()}"
                // Here number goes through formatChineseUnits rather than being shown as a
                // percentage, and the sign states land on tvR2 instead of tvR.
                holder.binding.tvR2.text = item.number.formatChineseUnits()
                holder.binding.tvR2.isSelected = item.number > 0
                holder.binding.tvR2.isActivated = item.number < 0
            }
            3, 5, 8, 10 -> {
                holder.binding.tvLC.text = item.name
                holder.binding.tvLR.text = item.nameFull
                holder.binding.tvLB.text = "额 ${item.amount.formatChineseUnits()}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "$${item.priceUsd.formatWithMaxDigits()}"
                // This branch shows number on tvR2 with no selected or activated state.
                holder.binding.tvR2.text = item.number.formatWithMaxDigits()
            }
            16 -> {
                holder.binding.ivIcon.loadImage(item.icon, isAvatar = true)
                holder.binding.tvLC.text = item.pairName
                // Exchange and amount share tvLB here; this listType does not make tvLT visible in
                // createHolder.
                holder.binding.tvLB.text = "${item.exchange} 额 ${item.amount.formatChineseUnits()}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "${item.symbolExt}${item.price.formatDecimal()}"
                holder.binding.tvR.text = item.changeRateExt
                holder.binding.tvR.isSelected = item.changeRate > 0
                holder.binding.tvR.isActivated = item.changeRate < 0
            }
            17 -> {
                holder.binding.ivIcon.loadImage(item.icon, isAvatar = true)
                holder.binding.tvLC.text = item.name
                holder.binding.tvLR.text = item.nameFull
                // value is shown under the 市值 label where most other branches show amount under 额.
                holder.binding.tvLB.text = "市值 ${item.value.formatChineseUnits()}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "$${item.priceUsd.formatWithMaxDigits()}"
                holder.binding.tvR.text = item.changeRateExt
                holder.binding.tvR.isSelected = item.changeRate > 0
                holder.binding.tvR.isActivated = item.changeRate < 0
            }
            19 -> {
                holder.binding.ivIcon.loadImage(item.icon, isAvatar = true)
                // tvLC falls back to name when coinExt is null, and tvLR falls back to nameFull
                // when pricingExt is null. A pricingExt of "BTC" shows as "/BTC".
                holder.binding.tvLC.text = item.coinExt ?: item.name
                holder.binding.tvLR.text = item.pricingExt?.let{ "/$it" }  ?: item.nameFull
                // Only the usd setting takes this branch. Any other RateHold.current value goes to
                // the else branch, which puts the CNY price on top.
                if(RateHold.current == RateHold.usd){
                    holder.binding.tvCT.text = item.priceUsd.formatWithMaxDigits()
                    if(item.isCoin){
                        // Coin amounts are in CNY, so 1 / usdRate shows them in USD, like the USD
                        // price on top; the CNY price sits below.
                        holder.binding.tvLB.text = "${item.exchange} 额 ${item.amount.formatChineseUnits(ratio = 1 / DataHolder2.instance.usdRate)}"
                        holder.binding.tvCB.text = "¥${item.priceCny.formatWithMaxDigits()}"
                    }else{
                        // Non-coin amounts are scaled by cnyRate / usdRate. For example, cnyRate
                        // 7.2 with usdRate 7.2 gives a ratio of 1.0, and cnyRate 1.0 with usdRate
                        // 7.2 gives about 0.139.
                        holder.binding.tvLB.text = "${item.exchange} 额 ${item.amount.formatChineseUnits(ratio = item.cnyRate / DataHolder2.instance.usdRate)}"
                        holder.binding.tvCB.text = "${item.symbolExt}${item.price.formatDecimal()}"
                    }
                }else{
                    holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                    if(item.isCoin){
                        // In CNY mode coins pass no ratio, and the USD price moves to the bottom
                        // line.
                        holder.binding.tvLB.text = "${item.exchange} 额 ${item.amount.formatChineseUnits()}"
                        holder.binding.tvCB.text = "$${item.priceUsd.formatWithMaxDigits()}"
                    }else{
                        // Other items are scaled by cnyRate alone, so a cnyRate of 7.2 gives a
                        // ratio of 7.2.
                        holder.binding.tvLB.text = "${item.exchange} 额 ${item.amount.formatChineseUnits(ratio = item.cnyRate)}"
                        holder.binding.tvCB.text = "${item.symbolExt}${item.price.formatDecimal()}"
                    }
                }

                // These states are set after the currency branch, so they apply to tvCT whichever
                // price it shows.
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvR.text = item.changeRateExt
                holder.binding.tvR.isSelected = item.changeRate > 0
                holder.binding.tvR.isActivated = item.changeRate < 0
            }
            18 -> {
                // This uses the same fallback as branch 19: a null pricingExt gives nameFull.
                val rightCol = item.pricingExt?.let{ "/$it" }  ?: item.nameFull

                holder.binding.ivIcon.loadImage(item.icon, isAvatar = true)
                // "%02d" pads the rank to at least two digits: 7 becomes "07", 12 stays "12", and
                // 123 keeps all three digits.
                holder.binding.tvIB.text = "%02d".format(item.valueRank)
                holder.binding.tvLC.text = item.coinExt ?: item.name
                holder.binding.tvLR.text = rightCol
                // The contract type follows the exchange name in tvLB; no amount is shown for this
                // listType.
                holder.binding.tvLB.text = "${item.exchange} ${item.contractTypeExt}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "${item.symbolExt}${item.price.formatDecimal()}"
                holder.binding.tvR.text = item.changeRateExt
                holder.binding.tvR.isSelected = item.changeRate > 0
                holder.binding.tvR.isActivated = item.changeRate < 0
            }
            11 -> {
                holder.binding.ivIcon.loadImage(item.icon, isAvatar = true)
                holder.binding.tvLC.text = item.name
                holder.binding.tvLR.text = item.nameFull
                holder.binding.tvLB.text = "额 ${item.amount.formatChineseUnits()}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "$${item.priceUsd.formatWithMaxDigits()}"
                holder.binding.tvR.text = "${item.number.formatFixedWithSign(positiveSign = true)}%"
                holder.binding.tvR.isSelected = item.number > 0
                holder.binding.tvR.isActivated = item.number < 0
            }
            14 -> {
                holder.binding.ivIcon.loadImage(item.icon, isAvatar = true)
                // No fallback applies here, so a null coinExt or pricingExt leaves that TextView
                // empty.
                holder.binding.tvLC.text =item.coinExt
                holder.binding.tvLR.text = item.pricingExt?.let{ "/$it" }
                holder.binding.tvLB.text = "额 ${item.amount.formatChineseUnits()}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "${item.symbolExt}${item.price.formatDecimal()}"
                holder.binding.tvR.text = item.changeRateExt
                holder.binding.tvR.isSelected = item.changeRate > 0
                holder.binding.tvR.isActivated = item.changeRate < 0
            }
            12 -> {
                //币市排行
                holder.binding.ivIcon.loadImage(item.icon, isAvatar = true)
                // The rank comes from item.valueRank without padding, unlike the two-digit form in
                // branch 18.
                holder.binding.tvIB.text = item.valueRank.toString()
                holder.binding.tvLC.text = item.name
                holder.binding.tvLR.text = item.nameFull
                holder.binding.tvLB.text = "市值 ${item.value.formatChineseUnits()}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "$${item.priceUsd.formatWithMaxDigits()}"
                holder.binding.tvR.text = item.changeRateExt
                holder.binding.tvR.isSelected = item.changeRate > 0
                holder.binding.tvR.isActivated = item.changeRate < 0
            }
            15 -> {
                //热度排行
                holder.binding.ivIcon.setImageResource(R.drawable.vt_hot_01)
                //前三名各用一种颜色，其余为灰色
                val hotColor = when (position) {
                    0 -> 0xFFFF4700
                    1 -> 0xFFFF9300
                    2 -> 0xFFFFD300
                    else -> 0xFFA6A6A6
                }
                // The hex literals exceed the Int range, so Kotlin types them as Long. toInt keeps
                // the low 32 bits, which is the ARGB int that ColorStateList.valueOf takes.
                holder.binding.ivIcon.imageTintList = ColorStateList.valueOf(hotColor.toInt())

                // The rank is position + 1, so the first row reads 1. Rank and icon tint follow
                // the adapter position, not item data, so they change only when the row is
                // rebound.
                holder.binding.tvIB.text = "${position + 1}"
                holder.binding.tvLC.text = item.name
                holder.binding.tvLR.text = item.nameFull
                holder.binding.tvLB.text = "市值 ${item.value.formatChineseUnits()}"
                holder.binding.tvCT.text = item.priceCny.formatWithMaxDigits()
                holder.binding.tvCT.isSelected = item.isTickUp
                holder.binding.tvCT.isActivated = item.isTickDown
                holder.binding.tvCB.text = "$${item.priceUsd.formatWithMaxDigits()}"
                holder.binding.tvR.text = item.changeRateExt
                holder.binding.tvR.isSelected = item.changeRate > 0
                holder.binding.tvR.isActivated = item.changeRate < 0
            }
        }

        // A new listener is set on each bind so it captures the current item and position.
        // setOnClickListener replaces whatever listener the recycled root held before.
        holder.binding.root.setOnClickListener {
            when(listType){
                15 -> context.startActivity<CurrencyActivity>("quote" to item)

                // These types open the single tapped item, just as 15 and 17 do.
                1,2,3,4,5,6,7,8,9,10,11,12 -> context.startActivity<CurrencyActivity>("quote" to item)
                17 -> context.startActivity<CurrencyActivity>("quote" to item)
                // The whole list goes to PairActivity with the tapped position and isContract set
                // to true; 131 does the same below.
                18 -> context.startActivity<PairActivity>("quotes" to list, "position" to position, "isContract" to true)
                // isCoin is tested first, then isContract, then isPair. An item with several flags
                // takes the first match, and an item with none of them starts no activity.
                19 -> {
                    if(item.isCoin){
                        context.startActivity<CurrencyActivity>("quote" to item)
                    }else if(item.isContract){
                        // The full list mixes item kinds, so it is filtered and the index is
                        // recomputed in the filtered list; indexOf returns the first element equal
                        // to item. For example, a contract item tapped at position 5 with two
                        // non-contract items before it gets index 3.
                        val quotes2 = list.filter { it.isContract }
                        context.startActivity<PairActivity>(
                            "quotes" to quotes2,
                            "position" to quotes2.indexOf(item),
                            "isContract" to true
                        )
                    }else if(item.isPair){
                        // Pairs are filtered and re-indexed the same way but are sent without the
                        // isContract extra.
                        val quotes2 = list.filter { it.isPair }
                        context.startActivity<PairActivity>(
                            "quotes" to quotes2,
                            "position" to quotes2.indexOf(item)
                        )
                    }
                }
                13 -> {
                    // These are the same extras as the else branch. Among the launches that pass
                    // the whole list, only 131 and 18 add isContract.
                    context.startActivity<PairActivity>("quotes" to list, "position" to position)
                }
                131 -> context.startActivity<PairActivity>("quotes" to list, "position" to position, "isContract" to true)
                else -> {
                    context.startActivity<PairActivity>("quotes" to list, "position" to position)
                }
            }
        }
    }
}
