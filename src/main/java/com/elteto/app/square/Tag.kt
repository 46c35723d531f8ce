package com.elteto.app.square

import android.os.Parcelable
import com.elteto.base.IgnoredOnProguard
import kotlinx.android.parcel.Parcelize

@IgnoredOnProguard
@Parcelize data class Tag(
        val id: Long,
        val name: String,
        var selected: Boolean = false,
        var activated: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Both share id 0; more and less return the same mutable instance, so flag changes
         * are seen by every caller.
         */
        private val MORE = Tag(0, "看多", true, false)

        private val LESS = Tag(0, "看空", false, true)

        val more: Tag
            get() = MORE

        val less: Tag
            get() = LESS
    }
}
