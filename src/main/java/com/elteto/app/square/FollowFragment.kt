/*
 * Shows a two-page pager of followed content with a label counting what the user follows on the
 * selected page. The count lives in one LiveData. addFlag reloads it from the server on setup, on
 * page selection, on becoming visible and on login. A logout event sets it to 0, and each
 * FollowStateChangeEvent on the RxBus moves it by one. Tapping the label opens MasterListActivity
 * for the current page, but only for a logged-in user.
 */
package com.elteto.app.square

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.elteto.R
import com.elteto.app.account.LoginStateEvent
import com.elteto.app.account.UserHolder
import com.elteto.app.account.doIfLoggedIn
import com.elteto.base.BindingFragment
import com.elteto.databinding.SquareFollowBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.widget.bindWithColorTitles
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.jetbrains.anko.startActivity

class FollowFragment : BindingFragment<SquareFollowBinding>() {
    companion object {
        fun newInstance() = FollowFragment()
    }

    override val layoutId = R.layout.square_follow

    @SuppressLint("SetTextI18n")
    private var followCount = MutableLiveData<Int>().apply {
        observeForever(Observer<Int> { t -> binding.allText.text = "已关注($t)" })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = FollowPagerAdapter(childFragmentManager)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Each page switch fetches that page's own count.
                addFlag(position)
            }
        })

        binding.allText.setOnClickListener {
            context!!.doIfLoggedIn {
                // Page 1 maps to type 2 and any other page to type 1; e.g. currentItem 0 sends
                // type 1.
                val type = if (binding.viewPager.currentItem == 1) 2 else 1
                context!!.startActivity<MasterListActivity>("type" to type)
            }
        }

        RxBus.toObservable(LoginStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer {
                // Comparing with true and false explicitly means any other value, such as null,
                // changes nothing.
                if (it.loggedIn == true)
                    addFlag(binding.viewPager.currentItem)
                else if (it.loggedIn == false)
                    followCount.setValue(0)
            })
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        RxBus.toObservable(FollowStateChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer {
                // Adds 1 for a follow and subtracts 1 for an unfollow, starting from 0 when no
                // value is set yet and never going below 0; e.g. value 0 plus an unfollow stays 0.
                followCount.setValue(((followCount.value ?: 0) + (if (it.isFollowing) 1 else -1)).coerceAtLeast(0))
            })
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        // Loads the count for the page shown first.
        addFlag(binding.viewPager.currentItem)
    }

    override fun onVisible() {
        super.onVisible()
        addFlag(binding.viewPager.currentItem)
    }

    // Loads the follow count for the tab and shows it only if that tab is still selected
    @SuppressLint("SetTextI18n")
    private fun addFlag(position: Int) {

        // When logged out no request is made and the label keeps its current value.
        if (!UserHolder.isLoggedIn) return
        dataLayer
            .squareService.getFollowCount(position == 0)
            .doOnSuccess(Consumer {
                // A response can arrive after the user has swiped away, so the count is dropped
                // unless its page is still selected.
                if (binding.viewPager.currentItem == position)
                    followCount.setValue(it)
            })
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }


}
