/*
 * Shows a list of strings as a bottom-sheet menu in a RecyclerView. Tapping a row reports its
 * title through callback, or calls cancelCallback for the cancel row, and then dismisses the
 * sheet.
 */
package com.elteto.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutRecyclerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class IBottomMenuDialog(
    context: Context,
    items: List<String>,
    selectedTitle: String? = null,
    private val callback: (String) -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {
    var cancelCallback: (() -> Unit)? = null

    init {
        val binding = LayoutRecyclerBinding.inflate(LayoutInflater.from(context))

        // Marks every row whose text equals selectedTitle, so duplicate titles are all marked, and
        // a null selectedTitle marks none.
        val adapterItems = items.map { IBottomMenuItem(it, it == selectedTitle) }
        binding.recycler.adapter =
            BindingAdapter(context, adapterItems, R.layout.widget_bottom_menu_item) {
                // The click lambda's argument is used as an index into adapterItems.
                val item = adapterItems[it]
                if (item.isCancel()) cancelCallback?.invoke() else callback.invoke(item.title)
                dismiss()
            }

        setContentView(binding.root)
        (binding.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
    }
}
