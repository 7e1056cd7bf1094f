/*
 * Handles the first step of the time picker sheet. Confirm picks the store's immediate slot on the
 * shared MenuController, or clears the selection when the store has none, then posts result "49"
 * with reorder 0 and closes. Close asks the navigator for step two before closing, while back only
 * closes. The choice is kept in the injected MenuController, not in this fragment, so other
 * screens read it from there.
 */
package com.quavebex.dominos.ui.main.timepicker.stepOne

import extensions.clicks
import basefragment.BaseBindingFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.binding.StepOneBinding
import com.quavebex.dominos.ui.base.BaseView
import controller.MenuController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimePickerStepOneFragment :
    BaseBindingFragment<StepOneBinding, Any, StepOneViewModel>(),
    BaseView {

    private val viewModel: StepOneViewModel by viewModel()
    override fun createViewModel() = viewModel
    private val menuController: MenuController by inject()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StepOneBinding {
        return StepOneBinding.inflate(inflater, container, false)
    }

    override fun showsNavigation(): Boolean = false

    override fun onViewReady() {
        super.onViewReady()
        setupTransitions()
        bindClickListeners()
        observeViewModel()
        setupToolbar()
    }

    private fun setupTransitions() {}

    private fun observeViewModel() {}

    private fun bindClickListeners() {
        binding?.apply {
            backButton?.clicks { onBackClicked() }
            closeView?.apply {
                isEnabled = true
                clicks { onCloseClicked() }
            }
            confirmButton?.clicks { onConfirmClicked() }
        }
    }

    private fun dismissSheet() {
        // When getNavigator returns null the safe call skips step two, and the sheet still closes.
        getNavigator()?.showTimePickerStepTwo()
        closeSheet()
    }

    private fun onConfirmClicked() {
        // Select the store's "NOW" slot if it offers one, otherwise clear the selection
        val nowTime = menuController.store?.storesTimes
            ?.find { it?.time == MenuController.TIME_NOW }
        if (nowTime != null) {
            menuController.selectTime(nowTime)
        } else {
            menuController.clearTimeSelection()
        }

        // The same bundle is sent from either branch above, so a listener cannot tell a NOW
        // selection from a cleared one by this result alone.
        setFragmentResult("49", bundleOf("reorder" to 0))

        closeSheet()
    }

    private fun onBackClicked() {
        closeSheet()
    }

    private fun onCloseClicked() {
        dismissSheet()
    }
}
