/*
 * Runs a search screen that switches between two fragments in one holder, driven by the search box
 * text. On first creation both fragments are built with the intent's optional type and added;
 * after recreation they are looked up in the fragment manager instead. Settled non-blank text
 * shows OptionalSearchFragment and calls its onInitComplete, while blank text shows
 * SearchHotFragment. A slower debounce prepends each settled query to a comma-separated history
 * preference, and both subscriptions are tied to scopeProvider.
 */
package com.elteto.app.index

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elteto.R
import com.elteto.app.quote.OptionalSearchFragment
import com.elteto.base.BindingActivity
import com.elteto.databinding.IndexSearchActivityBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.util.FragmentUtils
import com.elteto.widget.getTrimmedText
import com.elteto.widget.setClickAction
import com.elteto.widget.toObservable
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class IndexSearchActivity : BindingActivity<IndexSearchActivityBinding>() {
    /**
     * This is null when the intent has no extras or no "type" entry, and the cast throws if the
     * entry holds a non-Int.
     */
    private val type by lazy { intent.extras?.get("type") as Int? }
    override val layoutId: Int
        get() = R.layout.index_search_activity

    /**
     * Slot 0 holds SearchHotFragment and slot 1 holds OptionalSearchFragment; both are
     * dereferenced with !! once text arrives, so both must be filled first.
     */
    private val fragments = arrayOfNulls<Fragment>(2)

    override fun initData(savedInstanceState: Bundle?) {
        fragments[0] = FragmentUtils.findFragment(supportFragmentManager, SearchHotFragment::class.java)
        // Finding SearchHotFragment means the manager already holds restored fragments, so they
        // are reused rather than added as second copies.
        if (fragments[0] == null) {
            fragments[0] = SearchHotFragment.newInstance(type)
            fragments[1] = OptionalSearchFragment.newInstance(type)
            FragmentUtils.addFragments(supportFragmentManager, fragments, R.id.holder, 0)
        } else {
            fragments[1] = FragmentUtils.findFragment(supportFragmentManager, OptionalSearchFragment::class.java)
        }

        // Only text that stands for 600 ms without change switches fragments, and debounce emits
        // off the main thread, hence observeOn before fragment work.
        binding.etSearch.toObservable()
            .debounce(600, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (it.isNotBlank()) {
                    // Slot 1 is shown and the other entries of the array are hidden.
                    FragmentUtils.showHideFragments(fragments[1]!!, *fragments)
                    ((supportFragmentManager.fragments.firstOrNull { it is OptionalSearchFragment }) as? OptionalSearchFragment)?.onInitComplete()
                } else {
                    FragmentUtils.showHideFragments(fragments[0]!!, *fragments)
                }
            }
            .`as`(AutoDispose.autoDisposable<CharSequence>(scopeProvider))
            .subscribeWithErrorObservable()

        // Prepend each settled query to the comma-separated search history
        binding.etSearch.toObservable().debounce(2000, TimeUnit.MILLISECONDS)
            .doOnNext {
                val preferences = koinContext.get<SharedPreferences>()
                preferences.edit().run {
                    // Every settled value is prepended, blank ones included, with no check for
                    // repeats: "ab" then "abc" stores "abc,ab,".
                    putString("query_history", it.toString() + "," + preferences.getString("query_history", ""))
                    apply()
                }
            }
            .`as`(AutoDispose.autoDisposable<CharSequence>(scopeProvider))
            .subscribeWithErrorObservable()
        binding.cancelText.setClickAction {
            finish()
        }
    }

    /**
     * Exposes the trimmed box text so code holding this activity can read the current query.
     */
    fun getSearchText() = binding.etSearch.getTrimmedText()

    companion object {
        const val TYPE_FIRST = 1
        const val TYPE_SECOND = 2
        const val TYPE_THIRD = 3
        private val NO_TYPE: Int? = null

        // This always returns null, the same value type takes when no "type" extra is passed.
        fun getDefaultType(): Int? {
            return NO_TYPE
        }
    }
}
