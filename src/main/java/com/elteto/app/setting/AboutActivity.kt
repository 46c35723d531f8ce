/*
 * Builds an about screen: a toolbar whose back arrow finishes the activity, and a static list with
 * a version header above four entries. Tapping an entry is routed by its key text to an app-store
 * rating prompt, the contact screen or a web page. The rating prompt wraps a market link in a
 * chooser.
 */
package com.elteto.app.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.SettingAboutHeaderBinding
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.ListItemModel
import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity

class AboutActivity : BindingActivity<LayoutToolbarRecyclerBinding>()
{
    override val layoutId: Int get() = R.layout.layout_toolbar_recycler

    /**
     * Inflated against the recycler with attachToRoot false, so it takes the recycler's layout
     * parameters without being attached; the adapter's header list adds it later.
     */
    private val header by lazy { SettingAboutHeaderBinding.inflate(layoutInflater, binding.includeContent.recycler, false) }

    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.run {
            tvTitle.text = "关于我们"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }

        binding.includeContent.run {
            // The list is fixed, so pull-to-refresh is turned off.
            refresh.isEnabled = false
            header.tvVersion.text = "1.0.2"

            val items = listOf(
                ListItemModel(key = "软件评分"),
                ListItemModel(key = "联系我们"),
                ListItemModel(key = "服务条款"),
                ListItemModel(key = "访问官网")
            )

            recycler.run {
                addItemDecoration(DividerItemDecoration())
                adapter = BindingAdapter(this@AboutActivity, items, R.layout.widget_list_item_temp) {
                    // Entries are matched by their label text, so renaming a key in items also
                    // needs the same change here; a key with no branch does nothing on tap.
                    when (items[it].key) {
                        "软件评分" -> rateApp()
                        "联系我们" -> startActivity<ContactActivity>()
                        "服务条款" -> browse("https://www.company.example/service")
                        "访问官网" -> browse("https://www.company.example")
                    }
                }.also {
                    it.headers.add(header)
                }
            }
        }
    }

    private fun rateApp() {
        // The market scheme is handled by app-store apps, and the package name opens this app's
        // own listing.
        val uri: Uri = Uri.parse("market://details?id=" + packageName)
        val openIntent = Intent(Intent.ACTION_VIEW).setData(uri)

        // Wrapping the view intent in a chooser lets the user pick which store app opens the
        // listing, titled by EXTRA_TITLE.
        startActivity(Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_TITLE, "给个好评")
            putExtra(Intent.EXTRA_INTENT, openIntent)
        })
    }
}
