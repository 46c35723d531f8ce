/*
 * Runs a search screen whose single container switches between a history fragment and a result
 * fragment as the user types. On first creation both fragments are built and added; after
 * recreation they are looked up again in the fragment manager. Two debounced streams watch the
 * search field: one swaps the visible fragment, the other saves the text to history. Both are tied
 * to scopeProvider through AutoDispose.
 */
package com.elteto.app.square

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.elteto.R
import com.elteto.app.hot.SearchHistoryFragment
import com.elteto.base.BindingActivity
import com.elteto.databinding.IndexSearchActivityBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.util.FragmentUtils
import com.elteto.widget.moveCursorToEnd
import com.elteto.widget.toObservable
import com.elteto.widget.trimmedText
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class SearchActivity : BindingActivity<IndexSearchActivityBinding>() {

    override val layoutId = R.layout.index_search_activity

    /**
     * Reads the trimmed field text; assigning replaces the text and puts the cursor after it.
     */
    var query: String
        get() = binding.etSearch.trimmedText
        set(value) {
            binding.etSearch.setText(value)
            binding.etSearch.moveCursorToEnd()
        }

    /**
     * Slot 0 holds the history fragment and slot 1 the result fragment.
     */
    private val fragments = arrayOfNulls<Fragment>(2)

    override fun initData(savedInstanceState: Bundle?) {
        fragments[0] = FragmentUtils.findFragment(supportFragmentManager, SearchHistoryFragment::class.java)

        // A missing history fragment marks a fresh start, so both fragments are created and added.
        if (fragments[0] == null) {
            fragments[0] = SearchHistoryFragment.newInstance(R.id.nav_square)
            fragments[1] = SearchResultFragment.newInstance()
            FragmentUtils.addFragments(supportFragmentManager, fragments, R.id.holder, 0)
        } else {
            fragments[1] = FragmentUtils.findFragment(supportFragmentManager, SearchResultFragment::class.java)
        }

        binding.cancelText.setOnClickListener { finish() }

        binding.etSearch.hint = "请输入关键字"

        // Debounce emits only after typing pauses for 600 ms, on RxJava's computation scheduler,
        // so observeOn moves fragment work to the main thread.
        binding.etSearch.toObservable()
            .debounce(600, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer {
                // Blank text shows history; any other text shows results and asks the result
                // fragment to start loading.
                if (it.isBlank()) {
                    FragmentUtils.showFragment(fragments[0]!!, *fragments)
                } else {
                    FragmentUtils.showFragment(fragments[1]!!, *fragments)
                    (supportFragmentManager.fragments.find { it is SearchResultFragment } as SearchResultFragment?)?.onInitComplete()
                }
            })
            .`as`(AutoDispose.autoDisposable<CharSequence>(scopeProvider))
            .subscribeWithErrorObservable()

        // Prepend the query to the comma-separated search history
        binding.etSearch.toObservable()
            .debounce(2000, TimeUnit.MILLISECONDS)
            .doOnNext(Consumer {
                // For example, stored history "a,b" with query "c" becomes "c,a,b"; empty history
                // gives "c,".
                val sharedPreferences: SharedPreferences = koinContext.get()
                sharedPreferences.edit {
                    putString("query_history", "$it,${sharedPreferences.getString("query_history", "")}")
                }
            })
            .`as`(AutoDispose.autoDisposable<CharSequence>(scopeProvider))
            .subscribeWithErrorObservable()
    }
}
