/*
 * Fetches an introduction record for the coin shown by the hosting activity and fills a data-bound
 * layout with it. loadCoinIntro resolves the coin id from the activity, requests a JsonObject from
 * dataLayer.quoteService, and on success passes it to bindView, with the subscription tied to
 * scopeProvider through AutoDispose. It is called from both initView and onInitComplete. bindView
 * reads optional fields with fallbacks, positions three ratio bars by translation, and wires
 * clickable text to a browser or PdfViewerActivity.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.elteto.R
import com.elteto.app.setting.PdfViewerActivity
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteCoinIntroBinding
import com.elteto.di.instanceHolder2
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatFixedWithSign
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.logThrowable
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.browse

class CoinIntroFragment : BindingFragment<QuoteCoinIntroBinding>() {

    override val layoutId: Int = R.layout.quote_coin_intro

    override fun initView(savedInstanceState: Bundle?) {
        loadCoinIntro()
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadCoinIntro()
    }

    @SuppressLint("SetTextI18n")
    private fun bindView(data: JsonObject) {
        try {
            // A missing rank shows as "NO.?".
            binding.tv01.text = "NO." + (data.get("rank")?.asInt ?: "?")
            binding.tv0101.text = data.get("enName")?.asString
            val marketPrice = data.get("marketPrice")?.asDouble ?: 0.0
            // Without a total, the coin's own price becomes the denominator, so the ratio is 1 and
            // the bar reads 100%.
            val allCoinMarketPrice = data.get("allCoinMarketPrice")?.asDouble ?: marketPrice
            binding.tv0102.text = marketPrice.formatChineseUnits()
            binding.tv0104.text = allCoinMarketPrice.formatChineseUnits()
            // Shifts the bar left by (1 - ratio) of its width: a ratio of 0.25 on a 400px bar
            // gives -300px. The width is read now, so before layout it is 0 and no shift happens.
            binding.vProgress01.translationX =
                ((marketPrice / allCoinMarketPrice) - 1f).toFloat() * binding.vProgress01.width
            binding.tv010502.text =
                ((marketPrice / allCoinMarketPrice) * 100).formatFixedWithSign() + "%"

            val circulatingSupply = data.get("circulatingSupply")?.asDouble ?: 0.0
            // Same fallback as the market price: a missing total gives a ratio of 1.
            val totalSupply = data.get("totalSupply")?.asDouble ?: circulatingSupply
            binding.tv0202.text = circulatingSupply.formatChineseUnits()
            binding.tv0204.text = totalSupply.formatChineseUnits()
            binding.vProgress02.translationX =
                ((circulatingSupply / totalSupply) - 1f).toFloat() * binding.vProgress02.width
            binding.tv020502.text =
                ((circulatingSupply / totalSupply) * 100).formatFixedWithSign() + "%"

            val tradeQuantity24H = data.get("tradeQuantity24H")?.asDouble ?: 0.0
            val tradePrice24H = data.get("tradePrice24H")?.asDouble ?: 0.0
            binding.tv0302.text = tradeQuantity24H.formatChineseUnits()
            binding.tv0304.text = tradePrice24H.formatChineseUnits()
            binding.vProgress03.translationX =
                ((tradeQuantity24H / totalSupply) - 1f).toFloat() * binding.vProgress03.width
            binding.tv030502.text =
                ((tradeQuantity24H / totalSupply) * 100).formatFixedWithSign() + "%"

            // The Chinese introduction wins when both are present.
            binding.tvIntro.text = data.get("introductionCn")?.asString
                ?: data.get("introductionEn")?.asString

            binding.tv0121.text = data.get("cnName")?.asString
            binding.tv0221.text = data.get("enName")?.asString
            // The concept text is cut to its first 10 characters.
            binding.tv0122.text = data.get("concept")?.asString?.take(10)
            binding.tv0222.text = data.get("issueDate")?.asString
            binding.tv0123.text = data.get("circulatingSupply")?.asDouble?.formatChineseUnits()
            binding.tv0223.text = data.get("maxSupply")?.asDouble?.formatChineseUnits()
            binding.tv0124.text = data.get("marketPrice")?.asDouble?.formatChineseUnits()
            binding.tv0224.text = data.get("totalMarketPrice")?.asDouble?.formatChineseUnits()
            binding.tv0125.text = data.get("encrypt")?.asString
            binding.tv0225.text = data.get("mechanism")?.asString
            binding.tv0141.text =
                data.get("issuePrice")?.asDouble?.formatWithMaxDigits() ?: "-"
            val website = data.get("website")?.asString ?: "-"
            // The listener reads the text at click time, so it opens whatever URL is set below.
            // Blank text or "-" does nothing.
            binding.tv0142.setOnClickListener {
                binding.tv0142.text?.takeIf { it.isNotBlank() && it != "-" }?.let {
                    context!!.browse(it.toString())
                }
            }
            binding.tv0142.text = website

            val code = data.get("sourceCodeUrl")?.asString ?: "-"
            binding.tv0143.setOnClickListener {
                binding.tv0143.text?.takeIf { it.isNotBlank() && it != "-" }?.let {
                    context!!.browse(it.toString())
                }
            }
            binding.tv0143.text = code

            val cnUrl = data.get("whitePaperCn")?.asString
            val enUrl = data.get("whitePaperEn")?.asString
            // With no white paper the label is empty and has no listener. With one language, the
            // label names it and the whole view opens it. With both, two separate links are built.
            binding.tv0144.text = when {
                cnUrl == null && enUrl == null -> ""
                enUrl == null -> {
                    binding.tv0144.setOnClickListener {
                        PdfViewerActivity.start(context!!, cnUrl!!)
                    }
                    "中文"
                }

                cnUrl == null -> {
                    binding.tv0144.setOnClickListener {
                        PdfViewerActivity.start(context!!, enUrl)
                    }
                    "英文"
                }
                else -> {
                    // The first span covers indices 0–2 ("中文"), and the second covers the last two
                    // characters ("英文"), so each half opens its own PDF.
                    SpannableString("中文 丨 英文").apply {
                        setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                PdfViewerActivity.start(context!!, cnUrl)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // Draws the link in a fixed blue without an underline.
                                ds.color = 0xFF183D99.toInt()
                                ds.isUnderlineText = false

                            }
                        }, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                PdfViewerActivity.start(context!!, enUrl)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = 0xFF183D99.toInt()
                                ds.isUnderlineText = false
                            }
                        }, length - 2, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }.also {
                        // ClickableSpan only receives taps when a LinkMovementMethod is set. The
                        // transparent highlight removes the tint shown when a link is pressed.
                        binding.tv0144.movementMethod = LinkMovementMethod.getInstance()
                        binding.tv0144.highlightColor = Color.TRANSPARENT
                    }
                }
            }

            binding.tv0145.text = data.get("onlineExchangeSize")?.asString
            binding.tv0146.text = data.get("wallet")?.asString

            // The team text may be a JSON array of objects carrying an "introduction" each
            (data.get("teamIntroductionCn")?.asString
                ?: data.get("teamIntroductionEn")?.asString)?.let { team ->
                    val items: JsonArray? = try {
                        // Tries to read the team text as a JSON array. If parsing fails, items is
                        // null and the raw text is shown instead. If an element is not an object,
                        // the outer catch is triggered.
                        instanceHolder2.get<Gson>().fromJson(
                            team,
                            object : TypeToken<JsonArray>() {}.type
                        )
                    } catch (e: Exception) {
                        null
                    }
                    (items?.map { it.asJsonObject.get("introduction") }
                        ?.joinToString("\n\n") { it.asString } ?: team)
                }?.let {
                    binding.tvTeam.text = it
                }
        } catch (e: Exception) {
            // Any failure stops binding at that point. Views set before it keep their new values,
            // and later ones keep their old values.
            e.logThrowable()
        }
    }

    /**
     * Prefers the PairActivity's current quote. Otherwise the host must be a CurrencyActivity, or
     * the cast throws.
     */
    private fun resolveCoinId(): Long = (activity as? PairActivity)?.currentQuote?.coinId
        ?: (activity as CurrencyActivity).quote.coinId

    private fun loadCoinIntro() {
        dataLayer.quoteService
            .getCoinIntro(resolveCoinId())
            .doOnSuccess {
                // Binding happens only on success. Failures go to subscribeWithErrorSingle.
                bindView(it)
            }.`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    companion object {

        /**
         * Takes no arguments, because the coin id is read from the host activity at load time.
         */
        fun newInstance(): CoinIntroFragment = CoinIntroFragment()
    }
}
