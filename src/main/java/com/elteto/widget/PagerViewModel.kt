/*
 * Drives the loading, empty, error and footer states of a paged RecyclerView list through
 * observable fields that a data-bound layout reads. The caller builds a Single for each page and
 * composes it with loadTransformer. That transformer updates the fields and the page counter when
 * the request subscribes, succeeds or fails. advancePage moves the page counter forward, and the
 * error handler puts it back. More pages are requested through loadMoreAction in two cases: when
 * the scroll listener sees the last item reach the bottom, or when a loaded page does not fill the
 * view. The loading flag keeps these requests from overlapping.
 */
package com.elteto.widget

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.base.App
import io.reactivex.SingleTransformer

class PagerViewModel(
  private val recyclerView: RecyclerView?,
  private val items: List<*>?,
  private val showEmpty: Boolean = true,
  private val loadMore: Boolean = true,
  private val loadMoreAction: (() -> Unit)? = null
) : BaseObservable() {

  /**
   * True from triggerLoadMore or subscribe until the request succeeds or fails; triggerLoadMore
   * does nothing while it is set.
   */
  private var loading = false

  /**
   * Set by the caller in its own doOnSuccess; the footer text and the automatic next-page load read
   * it after that.
   */
  var canLoadMore = false
  var retryAction: (() -> Unit)? = null

  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      recyclerView.layoutManager?.let { layoutManager ->
        layoutManager.findViewByPosition(layoutManager.itemCount - 1)?.let { currentView ->
          if (layoutManager.getDecoratedBottom(currentView) > layoutManager.height - 2 - firstPage) {
            triggerLoadMore()
          }
        }
      }

      // Stops a fling once the list can no longer scroll down.
      if (!recyclerView.canScrollVertically(1)) {
        recyclerView.stopScroll()
      }
    }
  }

  val progressVisibility = ObservableInt(View.GONE)
  val contentVisibility = ObservableInt(View.GONE)
  val retryVisibility = ObservableInt(View.GONE)
  val titleText = ObservableField<String>("发呆中")
  val subtitleVisibility = ObservableInt(View.GONE)
  val subtitleText = ObservableField<String?>("TODO")
  val emptyVisibility = ObservableInt(View.GONE)
  val footerVisibility = ObservableInt(View.GONE)
  val footerText = ObservableField<String>("发呆中")

  private val firstPage = 1
  val pageSize = 20
  /**
   * Changed only by advancePage and by the transformer's subscribe and error handlers.
   */
  var page = firstPage
    private set

  init {
    // Without loadMore no listener is added, and the other paging paths also check loadMore, so no
    // further page is ever requested.
    if (loadMore) recyclerView?.addOnScrollListener(scrollListener)
  }

  // Returns the next page number when appending, otherwise the first page
  fun advancePage(append: Boolean): Int {
    // Example: page 3 gives 4 on append. A refresh returns 1 but leaves page at 3 until the
    // transformer resets it on subscribe.
    if (append) {
      page += 1
      return page
    }
    return firstPage
  }

  fun <T> loadTransformer(
    append: Boolean,
    title: String? = null,
    subtitle: String? = null
  ): SingleTransformer<T, T> {
    // These assertions make a null list or view throw when the transformer is built, and they let
    // the lambdas below use both as non-null.
    items!!
    recyclerView!!

    return SingleTransformer { upstream ->
      var pageBeforeRefresh = page
      upstream.doOnSubscribe {
        loading = true

        if (!append) {
          pageBeforeRefresh = page
          page = firstPage
          // With showEmpty and an empty list, progress is held INVISIBLE and content VISIBLE
          // during the first load; otherwise both are hidden.
          progressVisibility.set(if (showEmpty && items.isEmpty()) View.INVISIBLE else View.GONE)
          contentVisibility.set(if (showEmpty && items.isEmpty()) View.VISIBLE else View.GONE)
          retryVisibility.set(View.GONE)
          subtitleVisibility.set(View.GONE)
          emptyVisibility.set(View.GONE)
          footerVisibility.set(View.GONE)
        } else {
          progressVisibility.set(View.GONE)
          contentVisibility.set(View.GONE)
          retryVisibility.set(View.GONE)
          subtitleVisibility.set(View.GONE)
          // An append shows the empty and footer views, with the footer showing the loading text
          // below the existing items.
          emptyVisibility.set(View.VISIBLE)
          footerVisibility.set(View.VISIBLE)
          footerText.set(App.getApp().getString(R.string.label_loading_loading))
        }
      }
        // After the caller's doOnSuccess has put the page into items and set canLoadMore.
        .doAfterSuccess {
          loading = false
          // An empty result shows the progress view with the title as the empty state, and the
          // retry view takes the same visibility.
          progressVisibility.set(if (items.isNotEmpty()) View.GONE else View.VISIBLE)
          contentVisibility.set(View.GONE)
          retryVisibility.set(progressVisibility.get())
          titleText.set(
            title ?: App.getApp().getString(R.string.label_loading_empty)
          )
          subtitleVisibility.set(if (items.isEmpty() && subtitle != null) View.VISIBLE else View.GONE)
          subtitleText.set(subtitle)
          emptyVisibility.set(View.GONE)
          footerVisibility.set(if (loadMore && items.isNotEmpty()) View.VISIBLE else View.GONE)
          footerText.set(
            App.getApp()
              .getString(if (canLoadMore) R.string.label_loading_idle else R.string.label_loading_period)
          )

          if (loadMore && canLoadMore) {
            // Posted so the check runs after the new items are laid out. If the list is shorter
            // than the view and cannot scroll down, the next page loads at once.
            recyclerView.post {
              if (recyclerView.height > 0 && !recyclerView.canScrollVertically(1)) {
                triggerLoadMore()
              }
            }
          }
        }
        .doOnError {
          loading = false
          // Undoes the advancePage increment. A failed first-page load restores the page held
          // before it.
          if (append) page-- else page = pageBeforeRefresh
          // Same visibility choice as on success, with the error text used for both the title and
          // the footer.
          progressVisibility.set(if (items.isNotEmpty()) View.GONE else View.VISIBLE)
          contentVisibility.set(View.GONE)
          retryVisibility.set(progressVisibility.get())
          titleText.set(App.getApp().getString(R.string.label_loading_error))
          emptyVisibility.set(View.GONE)
          footerVisibility.set(if (loadMore && items.isNotEmpty()) View.VISIBLE else View.GONE)
          footerText.set(App.getApp().getString(R.string.label_loading_error))
        }
    }
  }

  /**
   * Hides every state view but leaves the title, subtitle and footer text as they are.
   */
  fun hideStates() {
    progressVisibility.set(View.GONE)
    contentVisibility.set(View.GONE)
    retryVisibility.set(View.GONE)
    subtitleVisibility.set(View.GONE)
    emptyVisibility.set(View.GONE)
    footerVisibility.set(View.GONE)
  }

  /**
   * Shows the progress and retry views as a full-screen state, with the title defaulting to the
   * empty label.
   */
  fun showState(title: String? = null, subtitle: String? = null) {
    progressVisibility.set(View.VISIBLE)
    contentVisibility.set(View.GONE)
    retryVisibility.set(View.VISIBLE)
    titleText.set(title ?: App.getApp().getString(R.string.label_loading_empty))
    subtitleVisibility.set(if (subtitle == null) View.GONE else View.VISIBLE)
    subtitleText.set(subtitle)
    emptyVisibility.set(View.GONE)
    footerVisibility.set(View.GONE)
    footerText.set(App.getApp().getString(R.string.label_loading_empty))
  }

  fun updateState() {
    // A null list counts as empty here, whereas loadTransformer requires a non-null list.
    if (items.isNullOrEmpty()) showState() else hideStates()
  }

  fun retry() {
    retryAction?.invoke()
  }

  fun triggerLoadMore() {
    // Sets loading before calling the action so that repeated scroll events cannot request the
    // same page twice.
    if (loadMore && canLoadMore && !loading) {
      loading = true
      loadMoreAction?.invoke()
    }
  }
}
