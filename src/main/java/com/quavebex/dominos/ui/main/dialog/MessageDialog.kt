package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quavebex.dominos.R
import app.ui.binding.LayoutDialogBinding

/**
 * Dialog with a message and a positive button, plus an optional negative button. Each click
 * reaches the listener before dismiss() runs.
 */
class MessageDialog constructor(
    private val showNegativeButton: Boolean = false,
    private val defaultListener: DialogActionListener? = null
) : DialogFragment() {

    private lateinit var binding: LayoutDialogBinding
    private var listener: DialogActionListener? = null
    private var isSpannable = false
    private var message: SpannableStringBuilder = SpannableStringBuilder()

    /**
     * This constructor passes no listener, so both buttons only run dismiss(). The text comes from this
     * builder and the "message" argument is ignored.
     */
    constructor(message: SpannableStringBuilder, showNegativeButton: Boolean) : this(showNegativeButton) {
        this.isSpannable = true
        this.message = message
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setCancelable(false)
        binding = LayoutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = defaultListener
        // Used only when isSpannable is false. It is the value putMessage stored, or null when no
        // arguments were set.
        val message = arguments?.getString("message")
        binding.message.run {
            if (isSpannable) {
                setText(this@MessageDialog.message, TextView.BufferType.SPANNABLE)
            } else text = message
        }
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding.negativeButton.visibility = if (showNegativeButton) View.VISIBLE else View.GONE
        binding.positiveButton.setOnClickListener { onPositiveClicked(this) }
        binding.negativeButton.setOnClickListener { onNegativeClicked(this) }
    }

    // style resource id of the dialog theme
    override fun getTheme(): Int {
        return R.style.Theme_Dialog_Message
    }

    companion object MessageDialogFactory {

        /**
         * Replaces the whole arguments bundle, so any earlier arguments on this dialog are
         * dropped.
         */
        fun putMessage(message: String, dominosDialog: MessageDialog) {
            Bundle().let {
                it.putString("message", message)
                dominosDialog.arguments = it
            }
        }

        /**
         * With a null listener this only runs dismiss(). onNegativeClicked follows the same order.
         */
        private fun onPositiveClicked(dialog: MessageDialog) {
            dialog.listener?.onPositiveClick()
            dialog.dismiss()
        }

        private fun onNegativeClicked(dialog: MessageDialog) {
            dialog.listener?.onNegativeClick()
            dialog.dismiss()
        }
    }

    interface DialogActionListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

}
