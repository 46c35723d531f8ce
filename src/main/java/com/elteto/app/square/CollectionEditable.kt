/*
 * Toggles an edit mode, cancels editing, and selects or deselects everything.
 */
package com.elteto.app.square

interface CollectionEditable {

    fun setEditMode(editable: Boolean)

    fun cancelEdit()

    fun setAllSelected(selected: Boolean)

}
