/*
 * Runs a search screen that swaps between a history fragment and a result fragment as the user
 * types, and prepends each settled query to a history string in shared preferences. Both fragments
 * live in one two-slot array, filled fresh or from the fragment manager after recreation. Two
 * debounced streams read the same search field, and both are disposed through the activity's scope
 * provider.
 */
package com.elteto.app.hot

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.IndexSearchActivityBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.util.FragmentUtils
import com.elteto.widget.getTrimmedText
import com.elteto.widget.moveCursorToEnd
import com.elteto.widget.toObservable
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SearchActivity : BindingActivity<IndexSearchActivityBinding>() {

    /**
     * Slot 0 holds the history fragment and slot 1 the result fragment, and the showHide calls
     * below depend on that order.
     */
    private val fragments = arrayOfNulls<Fragment>(2)

    override val layoutId get() = R.layout.index_search_activity

    override fun initData(savedInstanceState: Bundle?) {

        fragments[0] = FragmentUtils.find(supportFragmentManager, SearchHistoryFragment::class.java)
        // Null means nothing was restored, so both fragments are created and added. Otherwise the
        // result fragment is looked up too, so slot 1 is filled before the non-null assertions
        // below use it.
        if (fragments[0] == null) {
            fragments[0] = SearchHistoryFragment.newInstance(R.id.nav_hot)
            fragments[1] = SearchResultFragment.newInstance()
            FragmentUtils.add(supportFragmentManager, fragments, R.id.holder, 0)
        } else {
            fragments[1] = FragmentUtils.find(supportFragmentManager, SearchResultFragment::class.java)
        }

        binding.cancelText.setOnClickListener { finish() }
        binding.etSearch.hint = "请输入关键字"

        // Switching happens only after typing pauses for 600 ms, and blank text brings the history
        // back.
        val resultSwitcher: Observable<CharSequence> = binding.etSearch.toObservable()
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (!it.isBlank()) {
                        FragmentUtils.showHide(fragments[1]!!, *fragments)

                        val f = supportFragmentManager.fragments.firstOrNull { f -> f is SearchResultFragment } as? SearchResultFragment
                        f?.onInitComplete()
                    } else {
                        FragmentUtils.showHide(fragments[0]!!, *fragments)
                    }
                }
        resultSwitcher.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorObservable()

        // The longer 2000 ms pause saves only queries the user settled on, and this stream has no
        // observeOn.
        val historySaver = binding.etSearch.toObservable()
                .debounce(2000, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Prepend the query to the stored search history
                    val sp = koinContext().get<SharedPreferences>()
                    val editor = sp.edit()

                    // For example, stored "b,a" plus query "c" becomes "c,b,a", and duplicates are
                    // kept.
                    editor.putString("query_history", "$it,${sp.getString("query_history", "")}")
                    editor.apply()
                }
        historySaver.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorObservable()
    }

    fun getSearchText(): String = binding.etSearch.getTrimmedText()

    fun setSearchText(value: String) {
        binding.etSearch.setText(value)
        binding.etSearch.moveCursorToEnd()
    }
}
