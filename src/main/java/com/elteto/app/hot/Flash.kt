/*
 * Holds one news item, either a flash or an article, as a parcelable data-binding model whose
 * display strings and visibilities are recomputed from the fields on every read. The fields bull,
 * bear and likeStatus are changed together by the upSelected and downSelected setters, which also
 * notify bound views. Each nested Coin turns a related coin's percentage change into text,
 * selection and arrow state.
 */
package com.elteto.app.hot

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import android.os.Parcelable
import android.view.View
import com.elteto.app.account.UserHolder
import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatFixedWithSign
import com.elteto.util.formatHourMinute
import com.elteto.util.formatRelativeDateHourMinute
import kotlinx.android.parcel.Parcelize

@IgnoredOnProguard
@Parcelize
data class Flash(
        val id: Long,
        val title: String?,
        val content: String,
        val imageUrls: String?,
        val className: String?,
        val labels: String?,
        val relateCoins: ArrayList<Coin>?,
        val remark: String?,
        val source: String,
        val exchangeIcon: String?,
        val originalUrl: String?,
        val publicDate: Long,
        var bull: Int,
        var bear: Int,
        var likeStatus: Int,  //0 没有 1 利好 -1 利空
        var tag: Int,
        val introduction: String?,//文章的简介
        val browsingCount: Int,//浏览人数
        val imgUrls: String?,//文章的头像
        var showDateTag: Boolean = false,
        var keyword: String? = null,
        var isExpend: Boolean = false
) : BaseObservable(), Parcelable {


    /**
     * %1$ reuses the single publicDate argument for every conversion, giving a year-month-day date
     * followed by a 24-hour HH:MM time.
     */
    val timeExt get() = "%1\$tY年%1\$tm月%1\$td日 %1\$tR".format(publicDate)
    val timeSourceExt get() = "${publicDate.formatHourMinute()}　${source}"
    val timeSourceExt02 get() = "$timeExt　${source}"
    val sourceExt get() = "来源：$source"
    /**
     * When expanded, 999 lines stands for no practical limit. When collapsed, the text is held to
     * 4 lines.
     */
    val contentMaxLines get() = if (isExpend) 999 else 4
    val imageViewVisible get() = if (imageUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
    /**
     * split always returns at least one element, so first() cannot throw here. An empty imageUrls
     * yields "".
     */
    val imageUrlFirstExt get() = imageUrls?.split(',')?.first()
    @get:Bindable
    var upSelected: Boolean
        get() = likeStatus == 1
        set(value) {
            // Repeated values and changes made while logged out are ignored. Example: with
            // likeStatus -1, bull 3 and bear 5, setting true gives bull 4, bear 4 and likeStatus
            // 1.
            if (value != upSelected && UserHolder.instance.isLoggedIn) {
                bull += if (value) 1 else -1
                // This must run before likeStatus is overwritten, because downSelected is derived
                // from likeStatus.
                if (downSelected) bear--
                likeStatus = if (value) 1 else 0
                // data-binding BR ids
                notifyPropertyChanged(6)
                notifyPropertyChanged(10)
                notifyPropertyChanged(5)
            }
        }
    val upCountExt @Bindable get() = "利好 $bull"
    @get:Bindable
    var downSelected: Boolean
        get() = likeStatus == -1
        set(value) {
            if (value != downSelected && UserHolder.instance.isLoggedIn) {
                bear += if (value) 1 else -1
                // This mirrors the upSelected setter, reading upSelected before likeStatus changes
                // so that a switched vote removes the opposite count.
                if (upSelected) bull--
                likeStatus = if (value) -1 else 0
                // data-binding BR ids
                notifyPropertyChanged(15)
                notifyPropertyChanged(5)
                notifyPropertyChanged(10)
            }
        }
    val downCountExt @Bindable get() = "利空 $bear"
    /**
     * The day of the month keeps its leading zero, for example "05".
     */
    val dayExt get() = "%td".format(publicDate)
    /**
     * The month is two digits from %tm. For example, "03月" becomes "3月", while "11月" is left
     * unchanged.
     */
    val monthExt get() = "%tm月".format(publicDate).run { if (startsWith('0')) substring(1) else this }
    val timeTypeExt get() = "$className | ${formatRelativeDateHourMinute(publicDate)}"
    val timeTypeExt02 get() = "$className | ${timeExt}"

    fun isNotice() = tag == 999
    val visible4notice get() = if (isNotice()) View.VISIBLE else View.GONE
    val visible4flash get() = if (isNotice()) View.GONE else View.VISIBLE


    fun isArticle() = tag == 3
    val tagExt get() = if (isArticle()) "文章" else "快讯"
    /**
     * These hex literals are Long because they exceed Int range. toInt keeps the low 32 bits as an
     * ARGB colour.
     */
    val tagColorExt get() = (if (isArticle()) 0xFF00A451 else 0xFFF05330).toInt()
    val hintL get() = if (isArticle()) "${formatRelativeDateHourMinute(publicDate)} | $source" else "${formatRelativeDateHourMinute(publicDate)}"
    val hintR get() = if (isArticle()) "${browsingCount}人阅读" else source
    val imgUrlFirstExt get() = imgUrls?.split(',')?.first()
    val imgVisibleExt get() = if (isArticle()) View.VISIBLE else View.GONE
    val contentVisibleExt get() = if (isArticle()) View.GONE else View.VISIBLE
    val dateTagVisible get() = View.GONE
    val lineTVisible get() = View.GONE
    @IgnoredOnProguard
    @Parcelize
    data class Coin(val coinId: Long,
                    val coinName: String,
                    val changePercent: Double
    ) : Parcelable {
        val textExt get() = "$coinName ${changePercent.formatFixedWithSign(positiveSign = true)}%"
        val selectedExt get() = changePercent > 0
        val activatedExt get() = changePercent < 0
        val arrowVisibleExt get() = if (changePercent == 0.0) View.GONE else View.VISIBLE
        /**
         * A gain rotates the arrow 180 degrees and a loss leaves it unrotated. An exact 0.0 hides
         * the arrow (see arrowVisibleExt).
         */
        val arrowRotateExt get() = if (changePercent > 0) 180f else 0f
    }
}
