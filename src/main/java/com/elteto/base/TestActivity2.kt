package com.elteto.base

import android.os.Bundle
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elteto.R
import com.elteto.app.quote.widget.BarModel
import com.elteto.util.SingleImageRatioTransformation
import com.elteto.widget.BannerLayoutManager
import kotlinx.android.synthetic.main.test4.*
import kotlin.math.pow

class TestActivity2: BaseActivity() {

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
        barChart.performClick()

        lineChart.setOnClickListener {
            lineChart.setData( (0..12).map { doubleArrayOf(1.1.pow(it), (0..100).random() * doubleArrayOf(1.0, -1.0).random()) })
        }
    }

    private fun loadImages() {
        Glide
                .with(this)
                .load("http://pic16.nipic.com/20110909/2238196_094518236164_2.jpg")
                .apply(RequestOptions().O00000Oo(SingleImageRatioTransformation()))
                .into(imageView01)

        Glide
                .with(this)
                .load("http://pic16.nipic.com/20110909/2238196_094518236164_2.jpg")
                .into(imageView02)

        Glide
                .with(this)
                .load("https://img.zcool.cn/community/0112a85874bd24a801219c7729e77d.jpg")
                .apply(RequestOptions().O00000Oo(SingleImageRatioTransformation()))
                .into(imageView03)

        Glide
                .with(this)
                .load("https://img.zcool.cn/community/0112a85874bd24a801219c7729e77d.jpg")
                .into(imageView04)

        Glide
                .with(this)
                .load("https://sjbz-fd.zol-img.com.cn/t_s750x530c/g5/M00/0F/09/ChMkJ1fJQhCICIzFAAZpfi4WNlgAAU7kwCabmwABmmW161.jpg")
                .apply(RequestOptions().O00000Oo(SingleImageRatioTransformation()))
                .into(imageView05)
    }

    private fun initRecycler() {
        // The list holds five items, from ITEM_0 to ITEM_4.
        recycler.layoutManager = BannerLayoutManager()
        val list = (0..4).map { "ITEM_$it" }
        recycler.adapter = BindingAdapter(this, list, R.layout.test4_item)
        // PagerSnapHelper settles each fling on a single item. attachToRecyclerView throws if the
        // recycler already has another fling listener, so it is attached only once, after the
        // layout manager and adapter are set.
        PagerSnapHelper().attachToRecyclerView(recycler)
    }
}
