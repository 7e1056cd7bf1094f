/*
 * Handles the second step of the time picker sheet, where a store time slot is chosen. Setup fills
 * the attention text and a delivery or pickup hint. It then preselects the store's first time on
 * the shared MenuController, or "00:00" when there are none, and enables confirm only if the
 * controller reports a valid selection. Tapping the picker lists the store's times and writes the
 * choice back by text and id. Confirm and skip both post result "49" with reorder 0 before
 * closing, while back clears the selection and closes.
 */
package com.quavebex.dominos.ui.main.timepicker.stepTwo

import extensions.clicks
import basefragment.BaseBindingFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.binding.StepTwoBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView
import com.quavebex.dominos.ui.base.BaseView
import controller.MenuController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimePickerStepTwoFragment :
    BaseBindingFragment<StepTwoBinding, Any, StepTwoViewModel>(),
    BaseView {

    private val viewModel: StepTwoViewModel by viewModel()
    override fun createViewModel() = viewModel
    private val menuController: MenuController by inject()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StepTwoBinding {
        return StepTwoBinding.inflate(inflater, container, false)
    }

    override fun showsNavigation(): Boolean = false

    override fun onViewReady() {
        super.onViewReady()
        setupTransitions()
        populateViews()
        bindClickListeners()
        observeViewModel()
        setupToolbar()
        binding?.skipButton?.isEnabled = true
        // This second call selects the first store time again and resets the picker text and
        // confirm state after the skip button and toolbar are set up.
        populateViews()
    }

    private fun setupTransitions() {}

    private fun observeViewModel() {}

    private fun populateViews() {
        binding?.attentionText?.apply {
            text = menuController.store?.attentionMessage
        }

        binding?.timePicker?.apply {
            val hintRes = if (menuController.isDelivery()) 
                R.string.set_delivery_time 
            else 
                R.string.set_pickup_time
            pickerHint = getString(hintRes)
        }

        // Preselect the first available store time, falling back to "00:00"
        val selectedTime = menuController.store
            ?.storesTimes
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
            ?.also { firstTime ->
                menuController.selectStoreTimeId(firstTime.id)
            }
            ?.time
            ?: "00:00"

        setSelectedTime(selectedTime)
        // This is set only here; picking a time in onTimeSelected leaves the button state
        // unchanged.
        binding?.confirmButton?.isEnabled = menuController.isSelectionValid()
    }

    /**
     * Keeps the order's time and the picker text in step, so both change together.
     */
    private fun setSelectedTime(time: String) {
        menuController.setSelectedTime(time)
        binding?.timePicker?.pickerText = time
    }

    private fun onTimeSelected(view: TimePickerSelectionView) {
        menuController.setSelectedTime(view.pickerText.toString())
        // The id is found by matching the picked text against storesTimes, and when no slot
        // matches, null is passed.
        menuController.selectStoreTimeId(
            menuController.store?.storesTimes?.find {
                it?.time == view.pickerText.toString()
            }?.id
        )
    }

    private fun onBackClicked() {
        menuController.clearTimeSelection()
        closeSheet()
    }

    private fun onSkipClicked() {
        // Skip posts the same result as confirm but leaves the controller's current selection as
        // it is.
        setFragmentResult("49", bundleOf("reorder" to 0))

        closeSheet()
    }

    private fun onConfirmClicked() {
        // Select the store's slot picked on this screen, otherwise clear the selection
        val pickedTime = menuController.store?.storesTimes
            ?.find { it?.time == binding?.timePicker?.pickerText?.toString() }
        if (pickedTime != null) {
            menuController.selectTime(pickedTime)
        } else {
            menuController.clearTimeSelection()
        }

        setFragmentResult("49", bundleOf("reorder" to 0))

        closeSheet()
    }

    private fun bindClickListeners() {
        binding?.apply {
            backButton?.clicks { onBackClicked() }
            timePicker?.let { picker -> picker.clicks { showTimePicker(picker) } }
            skipButton?.clicks { onSkipClicked() }
            confirmButton?.clicks { onConfirmClicked() }
        }
    }

    private fun showTimePicker(view: TimePickerSelectionView) {
        // A missing or empty time list becomes a new empty list, so showPicker always gets a
        // non-null list.
        val times = menuController.store?.storesTimes
            ?.takeIf { it.isNotEmpty() }
            ?: ArrayList()

        view.showPicker(view, times) {
            onTimeSelected(view)
        }
    }
}
