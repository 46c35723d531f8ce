package com.elteto.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView

class LinkMovementMethodEx : LinkMovementMethod() {
    /**
     * Link handling is left to LinkMovementMethod. A parent that is not a ViewGroup gets no click.
     */
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val result = super.onTouchEvent(widget, buffer, event)
        // A tap that hit no link is passed on as a click to the parent view
        if (!result && event.action == MotionEvent.ACTION_UP) (widget.parent as? ViewGroup)?.performClick()
        return result
    }

    companion object {
        /**
         * One shared instance, created on first use with lazy's synchronized default.
         */
        val instance: LinkMovementMethodEx by lazy { LinkMovementMethodEx() }

        fun getInstanceLazy() = instance
    }
}
