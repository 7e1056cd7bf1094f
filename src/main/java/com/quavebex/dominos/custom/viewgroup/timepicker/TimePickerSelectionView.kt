package com.quavebex.dominos.custom.viewgroup.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.LayoutTimePickerSelectionBinding
import com.quavebex.dominos.R

/**
 * The field of the time step: a hint over the picked time (layout_time_picker_selection).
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
}
