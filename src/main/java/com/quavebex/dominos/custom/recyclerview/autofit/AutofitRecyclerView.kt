/*
 * Reads android:columnWidth once. After each measure it sets the grid's span count to the measured
 * width divided by that width, so the column count follows size changes.
 */
package com.quavebex.dominos.custom.recyclerview.autofit

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid that fits as many columns as its width allows, each at least android:columnWidth wide
 * (one column when no width is given).
 */
class AutofitRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val columnWidth: Int
    private val gridManager = GridLayoutManager(context, 1)

    init {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.columnWidth))
        // Becomes -1 when the attribute is absent, which keeps the grid at one column.
        columnWidth = values.getDimensionPixelSize(0, -1)
        values.recycle()
        layoutManager = gridManager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            // Integer division rounds down, with at least one column. A 1000px width with 300px
            // columns gives 3, and a 200px width gives 1.
            gridManager.spanCount = maxOf(1, measuredWidth / columnWidth)
        }
    }
}
