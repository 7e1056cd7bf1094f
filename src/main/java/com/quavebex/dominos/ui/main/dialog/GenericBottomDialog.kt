/*
 * Builds a bottom sheet whose title, message, button labels, left-button visibility and
 * cancelability all come from the Bundle that newInstance writes. onViewCreated wires the click
 * handlers before bindArguments fills in the text. The companion handlers reach back into the
 * dialog to emit on its subjects. A caller takes the instance from newInstance and subscribes to
 * the subjects it needs before the user can click. dialogTag exposes a fixed tag string.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.R
import databinding.GenericBottomBinding
import extensions.clicks
import io.reactivex.subjects.PublishSubject

/**
 * Two-button bottom sheet. Each button and the header cancel emit true on their own subject and
 * then run dismiss().
 */
class GenericBottomDialog : BottomSheetDialogFragment() {

    private lateinit var binding: GenericBottomBinding

    /**
     * These are PublishSubjects, so a click made before a subscription exists is not delivered to
     * that subscriber.
     */
    val leftClickSubject = PublishSubject.create<Boolean>()
    val headerCancelSubject = PublishSubject.create<Boolean>()
    val rightClickSubject = PublishSubject.create<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setCancelable(false)
        binding = GenericBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        bindArguments()
    }

    // style resource id of the bottom sheet theme
    override fun getTheme(): Int {
        // Sets the style on each call, so super.getTheme() returns its theme id.
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheet_Generic)
        return super.getTheme()
    }

    private fun setupButtons() {
        binding.headerCancelButton.clicks { onHeaderCancelClicked(this) }
        // getBoolean without a default gives false, so with no arguments the left button is
        // hidden; newInstance itself defaults showLeft to true.
        val useCancel = arguments?.getBoolean(USE_CANCEL_KEY) == true
        binding.leftButton.apply {
            visibility = if (useCancel) View.VISIBLE else View.GONE
            // Inside apply, this is the button, so the dialog must be named with a label; on the
            // right-button line, this is the dialog again.
            clicks { onLeftClicked(this@GenericBottomDialog) }
        }
        binding.rightButton.clicks { onRightClicked(this) }
    }

    private fun bindArguments() {
        // The default is used when the key is absent or null; with no arguments at all, the elvis
        // operator supplies it.
        val title: String = arguments?.getString(TITLE_KEY, DEFAULT_TEXT) ?: DEFAULT_TEXT
        val message: String = arguments?.getString(MESSAGE_KEY, DEFAULT_TEXT) ?: DEFAULT_TEXT
        binding.run {
            // this.title and this.message are the binding's views; the plain names refer to the
            // local strings declared above.
            this.title.text = title
            this.message.text = message
            // Unlike title and message, these stay nullable, so with no arguments the button text
            // is set to null.
            val leftTitle = arguments?.getString(LEFT_BUTTON_TITLE_KEY, DEFAULT_TEXT)
            val rightTitle = arguments?.getString(RIGHT_BUTTON_TITLE_KEY, DEFAULT_TEXT)
            this.leftButton.text = leftTitle
            this.rightButton.text = rightTitle
            // This runs after setCancelable(false) in onCreateView, so the argument value is the later
            // one. It defaults to true when missing.
            setCancelable(arguments?.getBoolean(IS_CANCELABLE_KEY, true) ?: true)
        }
    }

    companion object FACTORY {

        private var TITLE_KEY = "title"
        private var MESSAGE_KEY = "message"
        private var LEFT_BUTTON_TITLE_KEY = "l_button_title"
        private var RIGHT_BUTTON_TITLE_KEY = "r_button_title"
        private var USE_CANCEL_KEY = "use_cancel"
        private var IS_CANCELABLE_KEY = "is_cancelable"
        private var DEFAULT_TEXT = ""
        private var DIALOG_TAG = "GenericBottomDialog"

        val dialogTag get() = DIALOG_TAG

        private fun onHeaderCancelClicked(dialog: GenericBottomDialog) {
            // onNext runs before dismiss, so subscribers on the same thread handle the click while
            // the dialog is still shown.
            dialog.headerCancelSubject.onNext(true)
            dialog.dismiss()
        }

        private fun onLeftClicked(dialog: GenericBottomDialog) {
            dialog.leftClickSubject.onNext(true)
            dialog.dismiss()
        }

        private fun onRightClicked(dialog: GenericBottomDialog) {
            dialog.rightClickSubject.onNext(true)
            dialog.dismiss()
        }

        /**
         * Example: newInstance("Title", "Text", "No", "Yes", showLeft = false) hides the left
         * button. Because cancelable stays true, back or an outside touch can still cancel the
         * sheet.
         */
        fun newInstance(
            title: String,
            message: String,
            leftButtonTitle: String,
            rightButtonTitle: String,
            showLeft: Boolean = true,
            cancelable: Boolean = true
        ): GenericBottomDialog {
            val b = GenericBottomDialog()
            val args = Bundle()
            args.apply {
                putString(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
                putString(LEFT_BUTTON_TITLE_KEY, leftButtonTitle)
                putString(RIGHT_BUTTON_TITLE_KEY, rightButtonTitle)
                putBoolean(USE_CANCEL_KEY, showLeft)
                putBoolean(IS_CANCELABLE_KEY, cancelable)
            }
            b.arguments = args
            return b
        }
    }

}
