/*
 * getItemOffsets reserves a gap below every row, and onDraw paints the divider into that gap.
 * onDraw runs before the rows themselves are drawn.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A line of [dividerColor], [dividerHeight] dp high, under each row. */
class DividerDecoration(context: Context, dividerColor: Int, dividerHeight: Float) : RecyclerView.ItemDecoration() {
    /**
     * Converts dp to pixels: 1f on a density of 2.0 gives 2 px.
     */
    private val height = dividerHeight * context.resources.displayMetrics.density
    private val paint = Paint().apply { color = dividerColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rounds up so the gap is never thinner than the line: a 1.5 px line reserves 2 px.
        outRect.bottom = Math.ceil(height.toDouble()).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val row = parent.getChildAt(i)
            // Fills from the row's bottom edge down by height, across the row's full width.
            c.drawRect(row.left.toFloat(), row.bottom.toFloat(), row.right.toFloat(), row.bottom + height, paint)
        }
    }
}
