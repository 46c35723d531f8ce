/*
 * Describes one list row and turns its fields into Android visibility constants for data binding
 * layouts. Each ...VisibleExt getter is recomputed on every read, and only checked carries the
 * Bindable annotation.
 */
package com.elteto.widget

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class ListItemModel(
    val tag: String? = null,
    val iconRes: Int = 0,
    val key: String, var hint: String? = null,
    var tip: Int = 0,
    @field:Bindable var checked: Boolean? = null,
    var avatar: String? = null,
    val arrow: Boolean = true,
    val visible: Boolean = true,
    var dot: Boolean = false,
    var new: Boolean = false
) : BaseObservable() {

    val visibleExt: Int
        get() = if (visible) View.VISIBLE else View.GONE

    val iconVisibleExt: Int
        get() = if (iconRes > 0) View.VISIBLE else View.GONE

    val avatarVisibleExt: Int?
        get() = if (avatar != null) View.VISIBLE else View.GONE

    /**
     * A null checked hides the switch entirely, so null means no switch rather than an unchecked
     * one.
     */
    val switchVisibleExt: Int?
        get() = if (checked != null) View.VISIBLE else View.GONE

    val arrowVisibleExt: Int
        get() = if (arrow) View.VISIBLE else View.GONE
}
