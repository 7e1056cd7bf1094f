/*
 * Draws buttons behind a row swiped left and turns taps on them into clicks. attachTo connects the
 * RecyclerView's touch listener and the ItemTouchHelper. onChildDraw scales the swipe to the row's
 * total button width, lays each button out from the right edge and stores its rectangle in
 * ButtonData.area, which onTouch then hit-tests. rowButtons fills the buttons map once per
 * position through createButtons. recoverSwipedItem asks the adapter to rebind the listed
 * positions and empties that cache.
 */
package swipe

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row to the left uncovers the buttons createButtons gives it, each filled with its
 * textColor and showing its image and title; a tap on one reports the row's position to its
 * listener. One row is open at a time: swiping another or tapping beside the open row closes the
 * rows in getSwipedPositions() and the open one. An adapter that is a [SwipeListener] is told of
 * each swipe.
 */
abstract class SwipeButtonsHelper(private val context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    class ButtonData(
        context: Context,
        val title: String,
        val image: Bitmap?,
        val textColor: Int,
        val clickListener: ButtonClickListener
    ) {
        /**
         * 72 dp in pixels; at density 2 each button is 144 px wide.
         */
        val width = 72 * context.resources.displayMetrics.density
        /**
         * Rewritten on every draw; onTouch tests taps against the rectangle last drawn, so a
         * button that has not been drawn yet has an empty area.
         */
        var area = RectF()
    }

    interface ButtonClickListener {
        fun onClick(position: Int)
    }

    interface SwipeListener {
        fun onSwiped(position: Int)
    }

    private var recyclerView: RecyclerView? = null
    /**
     * -1 means no row is open; onTouch and recoverSwipedItem both skip negative positions.
     */
    private var swipedPosition = -1
    /**
     * Handed out live by getSwipedPositions, so callers can add to it; recoverSwipedItem rebinds
     * these rows and then clears the list.
     */
    private val swipedPositions = mutableListOf<Int>()
    /**
     * Buttons per adapter position, created lazily by rowButtons and dropped by recoverSwipedItem
     * so that createButtons runs again on the next draw.
     */
    private val buttons = mutableMapOf<Int, MutableList<ButtonData>>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14 * context.resources.displayMetrics.density }

    abstract fun createButtons(viewHolder: RecyclerView.ViewHolder, buttons: MutableList<ButtonData>?)

    /**
     * Returns the list itself, not a copy.
     */
    fun getSwipedPositions(): MutableList<Int> = swipedPositions

    @SuppressLint("ClickableViewAccessibility")
    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // onTouch always returns false, so the list and the ItemTouchHelper still receive every
        // event.
        recyclerView.setOnTouchListener { _, event -> onTouch(event) }
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /** Closes the swiped rows. */
    fun recoverSwipedItem() {
        (swipedPositions + swipedPosition).distinct().filter { it >= 0 }.forEach { recyclerView?.adapter?.notifyItemChanged(it) }
        // Cleared after the rebinds are requested so no closed position stays listed.
        swipedPositions.clear()
        swipedPosition = -1
        buttons.clear()
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A swipe on another row first closes the open one; a repeat swipe of the same row keeps
        // its buttons.
        if (position != swipedPosition) recoverSwipedItem()
        swipedPosition = position
        (recyclerView?.adapter as? SwipeListener)?.onSwiped(position)
    }

    /**
     * The threshold is a fraction of the row width: half the buttons' total width. Two 144 px
     * buttons on a 1080 px row give 0.5 × 288 / 1080 ≈ 0.13.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) =
        0.5f * rowButtons(viewHolder).sumOf { it.width.toDouble() }.toFloat() / viewHolder.itemView.width

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        var translationX = dX
        val row = viewHolder.itemView
        // Only a left swipe of a row that still has an adapter position draws buttons; anything
        // else is passed on unchanged.
        if (viewHolder.bindingAdapterPosition >= 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val rowButtons = rowButtons(viewHolder)
            // Maps a full-width drag onto the buttons' total width. For example, dX = -540 on a
            // 1080 px row with 288 px of buttons gives -144.
            translationX = dX * rowButtons.sumOf { it.width.toDouble() }.toFloat() / row.width
            var right = row.right.toFloat()
            // The revealed strip is shared equally, so two buttons at -144 get 72 px each while
            // the row is partly open.
            val width = -translationX / rowButtons.size
            for (button in rowButtons) {
                // The first button in the list sits at the right edge, and each later one sits to
                // the left of it.
                button.area = RectF(right - width, row.top.toFloat(), right, row.bottom.toFloat())
                paint.color = button.textColor
                c.drawRect(button.area, paint)
                button.image?.let { c.drawBitmap(it, button.area.centerX() - it.width / 2, button.area.centerY() - it.height / 2, paint) }
                paint.color = Color.WHITE
                // The baseline sits one text size above the bottom edge, and the text is centred
                // horizontally.
                c.drawText(button.title, button.area.centerX() - paint.measureText(button.title) / 2, button.area.bottom - paint.textSize, paint)
                right -= width
            }
        }
        // The scaled translation is passed on, so the row slides only as far as the buttons drawn
        // behind it.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun rowButtons(viewHolder: RecyclerView.ViewHolder) =
        buttons.getOrPut(viewHolder.bindingAdapterPosition) { mutableListOf<ButtonData>().also { createButtons(viewHolder, it) } }

    private fun onTouch(event: MotionEvent): Boolean {
        // Only a finger-down while a row is open is handled.
        if (swipedPosition < 0 || event.action != MotionEvent.ACTION_DOWN) return false
        // Null when the open row is scrolled off screen.
        val row = recyclerView?.findViewHolderForAdapterPosition(swipedPosition)?.itemView
        val tapped = buttons[swipedPosition]?.find { it.area.contains(event.x, event.y) }
        when {
            tapped != null -> tapped.clickListener.onClick(swipedPosition)
            // A tap outside the open row's vertical span, or with the row off screen, closes it. A
            // tap inside the row that misses every button does nothing.
            row == null || event.y < row.top || event.y > row.bottom -> recoverSwipedItem()
        }
        // Never consumes the event, so the tap still reaches the list.
        return false
    }
}
