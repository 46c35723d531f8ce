/*
 * Builds a test screen from the test4 layout, where initData sets up a RecyclerView of five string
 * items bound through BindingAdapter and laid out by BannerLayoutManager. Other helpers fill a bar
 * chart and a line chart with sample data on click, and use Glide to load remote images, some of
 * them through SingleImageRatioTransformation.
 */
package com.elteto.base

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elteto.R
import com.elteto.app.quote.widget.BarChart
import com.elteto.app.quote.widget.BarModel
import com.elteto.app.quote.widget.LineChart
import com.elteto.util.SingleImageRatioTransformation
import com.elteto.widget.BannerLayoutManager
import kotlin.math.pow

class TestActivity2: BaseActivity() {

    // The views of test4, looked up through the view cache.
    private val recycler get() = getViewById(R.id.recycler) as RecyclerView
    private val barChart get() = getViewById(R.id.barChart) as BarChart
    private val lineChart get() = getViewById(R.id.lineChart) as LineChart
    private val imageView01 get() = getViewById(R.id.imageView01) as ImageView
    private val imageView02 get() = getViewById(R.id.imageView02) as ImageView
    private val imageView03 get() = getViewById(R.id.imageView03) as ImageView
    private val imageView04 get() = getViewById(R.id.imageView04) as ImageView
    private val imageView05 get() = getViewById(R.id.imageView05) as ImageView

    override fun initLayout() {
        setContentView(R.layout.test4)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRecycler()
    }

    private fun initCharts() {
        barChart.setOnClickListener {
            barChart.setData(listOf(BarModel("1月", 3000.0), BarModel("2月", 2000.0), BarModel("3月", 4000.0), BarModel("4月", 1000.0)))
        }
        // Fires the click listener once, so the bar chart has data before any tap.
        barChart.performClick()

        lineChart.setOnClickListener {
            // Thirteen points for indices 0 to 12, each pairing 1.1 raised to the index, such as
            // 1.1^2 = 1.21, with a random whole number from -100 to 100.
            lineChart.setData( (0..12).map { doubleArrayOf(1.1.pow(it), (0..100).random() * doubleArrayOf(1.0, -1.0).random()) })
        }
    }

    /**
     * Views 01 and 02 share a source, as do 03 and 04, and only the odd-numbered views are
     * transformed, so each pair shows the image with and without SingleImageRatioTransformation;
     * 05 appears only transformed.
     */
    private fun loadImages() {
        Glide
                .with(this)
                .load("http://pic16.nipic.com/20110909/2238196_094518236164_2.jpg")
                .apply(RequestOptions().transform(SingleImageRatioTransformation()))
                .into(imageView01)

        Glide
                .with(this)
                .load("http://pic16.nipic.com/20110909/2238196_094518236164_2.jpg")
                .into(imageView02)

        Glide
                .with(this)
                .load("https://img.zcool.cn/community/0112a85874bd24a801219c7729e77d.jpg")
                .apply(RequestOptions().transform(SingleImageRatioTransformation()))
                .into(imageView03)

        Glide
                .with(this)
                .load("https://img.zcool.cn/community/0112a85874bd24a801219c7729e77d.jpg")
                .into(imageView04)

        Glide
                .with(this)
                .load("https://sjbz-fd.zol-img.com.cn/t_s750x530c/g5/M00/0F/09/ChMkJ1fJQhCICIzFAAZpfi4WNlgAAU7kwCabmwABmmW161.jpg")
                .apply(RequestOptions().transform(SingleImageRatioTransformation()))
                .into(imageView05)
    }

    private fun initRecycler() {
        recycler.layoutManager = BannerLayoutManager()
        // Five labels, ITEM_0 to ITEM_4, each bound through the test4_item layout.
        val list = (0..4).map { "ITEM_$it" }
        recycler.adapter = BindingAdapter(this, list, R.layout.test4_item)
        // The snap helper stops each fling on a single item, so the banner scrolls one page at a
        // time.
        PagerSnapHelper().attachToRecyclerView(recycler)
    }
}
