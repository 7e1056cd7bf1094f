/*
 * All behaviour lives in the save handler set up in onCreateView, which trims the input and passes
 * it through a PublishSubject. The sheet closes only together with an emission.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DialogBottomPhoneBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.R
import extensions.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Asks for the phone number the store can call: Save reports a number typed in and closes. */
class UpdatePhoneDialog : BottomSheetDialogFragment() {

    private val saved = PublishSubject.create<String>()

    val phoneSaved: Observable<String> get() = saved

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomPhoneBinding.inflate(inflater, container, false)
        binding.phoneInput.setHint(R.string.phone_hint)
        binding.phoneSave.setText(R.string.phone_save)
        binding.phoneSave.clicks {
            // Trimming first means " 12 " is reported as "12", and an input of only spaces counts
            // as empty.
            val phone = binding.phoneInput.text?.toString()?.trim().orEmpty()
            // Empty input leaves the sheet open and emits nothing. No other check is made on what
            // was typed.
            if (phone.isNotEmpty()) {
                saved.onNext(phone)
                dismiss()
            }
        }
        return binding.root
    }
}
