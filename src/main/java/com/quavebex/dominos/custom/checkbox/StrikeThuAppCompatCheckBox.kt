/*
 * Adds or removes the strike-through paint flag each time the checked state is set, leaving the
 * other paint flags as they were.
 */
package com.quavebex.dominos.custom.checkbox

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A check box whose label is struck through while it is checked.
 */
class StrikeThuAppCompatCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // setChecked also runs from the superclass constructor, so a box checked in XML is struck
        // through from the start.
        paintFlags = if (checked) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
