/*
 * Inflates layout_time_picker_selection into itself and exposes its hint and time texts as
 * properties. showPicker opens an AlertDialog titled with the hint and listing the stores' times.
 * A tap writes the chosen label into the given view and then calls back.
 */
package com.quavebex.dominos.custom.viewgroup.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.ui.binding.LayoutTimePickerSelectionBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.StoreTime

/**
 * The field of the time step: a hint over the picked time (layout_time_picker_selection), which
 * showPicker lets the user change.
 */
class TimePickerSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutTimePickerSelectionBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_time_picker_selection, this, true)

    var pickerHint: CharSequence?
        get() = binding.hintText.text
        set(value) {
            binding.hintText.text = value
        }

    var pickerText: CharSequence?
        get() = binding.timeText.text
        set(value) {
            binding.timeText.text = value
        }

    /** Lists [times] in a dialog; the one picked becomes [view]'s text, then [onPicked] runs. */
    fun showPicker(view: TimePickerSelectionView, times: List<StoreTime?>, onPicked: () -> Unit) {
        // Null entries and entries with a null time are dropped, so indexes follow the labels, not
        // the times. With the times [a, null, c], the second row shows c's time.
        val labels = times.mapNotNull { it?.time }.toTypedArray<CharSequence>()
        AlertDialog.Builder(context)
            .setTitle(pickerHint)
            .setItems(labels) { _, which ->
                view.pickerText = labels[which]
                onPicked()
            }
            .show()
    }
}
