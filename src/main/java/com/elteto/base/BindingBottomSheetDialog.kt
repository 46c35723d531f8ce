/*
 * A bottom sheet base class that inflates layoutId through data binding and exposes the resulting
 * binding to subclasses.
 */
package com.elteto.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingBottomSheetDialog<B : ViewDataBinding> : BaseBottomSheetDialog() {
    lateinit var binding: B
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<B>(inflater, layoutId, container, false).run {
            // The binding is stored before root is returned, so subclasses can use it from
            // onViewCreated onward. Reading it earlier throws.
            binding = this
            root
        }
}
