/*
 * Shows the detail page for one indicator: the toolbar title comes from the intent's type, and the
 * list rows are read from a JSON asset named after the "indicator" extra and parsed with the
 * Koin-provided Gson into IndicatorDetailItem objects. After every layout change of the collapsing
 * toolbar, reflection rewrites the collapsed title bounds.
 */
package com.elteto.app.quote.kline

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.QuoteIndexDetailActivityBinding
import com.elteto.di.koinContext
import com.elteto.util.getScreenWidth
import com.elteto.util.logThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kline.AssetsUtils
import kline.dpToPx
import kline.IndicatorDetailItem

class QuoteIndexDetailActivity : BindingActivity<QuoteIndexDetailActivityBinding>() {
    override val layoutId = R.layout.quote_index_detail_activity

    override fun initData(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
        binding.toolbar.title = intent.type

        binding.ivBack.setOnClickListener { finish() }

        // Runs on each layout change of toolbarLayout, so the adjusted bounds are applied again
        // after every relayout.
        binding.toolbarLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            adjustCollapsedBounds()
        }

        loadIndicatorData()
    }

    private fun loadIndicatorData() {
        // With no "indicator" extra the string template yields "indicator/null.json".
        val file = "indicator/${intent.getStringExtra("indicator")}.json"
        val json = AssetsUtils.readText(this, file)
        // A parse exception becomes null, and the recycler is then left without an adapter instead
        // of the activity crashing.
        val items: List<IndicatorDetailItem>? = try {
            koinContext().get<Gson>().fromJson(json, object : TypeToken<List<IndicatorDetailItem>>() {}.type)
        } catch (e: Exception) {
            null
        }
        if (items != null) {
            binding.recycler.adapter = BindingAdapter(this, items.toMutableList(), R.layout.quote_index_detail_item)
        }
    }

    private fun adjustCollapsedBounds() {
        // 使toolbar layout的标题始终居中
        try {
            // Reaches private fields of the collapsing layout and its text helper; if either field
            // is absent the exception is logged and the title keeps its current bounds.
            val cField = binding.toolbarLayout.javaClass.getDeclaredField("collapsingTextHelper")
            cField.isAccessible = true
            val collapsingTextHelper = cField.get(binding.toolbarLayout)

            val bField = collapsingTextHelper.javaClass.getDeclaredField("collapsedBounds")
            bField.isAccessible = true
            val rect = bField.get(collapsingTextHelper) as Rect
            rect.left = dpToPx(56f)
            // Mirrors the left inset, e.g. left 168 px on a 1080 px screen gives right 912 px.
            rect.right = getScreenWidth() - rect.left
        } catch (e: Exception) {
            logThrowable(e)
        }
    }
}
