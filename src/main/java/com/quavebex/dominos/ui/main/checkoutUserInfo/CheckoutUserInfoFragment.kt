package com.quavebex.dominos.ui.main.checkoutUserInfo

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentCheckoutEditUserInfoBinding
import basefragment.BaseBindingFragment
import extensions.clicks

/**
 * The sheet where checkout's delivery contact details are edited. Saving answers the target
 * (checkout) with RESULT_OK under its request code, so that it shows the details again, and
 * closes the sheet.
 */
class CheckoutUserInfoFragment : BaseBindingFragment<FragmentCheckoutEditUserInfoBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCheckoutEditUserInfoBinding {
        return FragmentCheckoutEditUserInfoBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        binding?.saveButton?.clicks {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            closeSheet()
        }
    }
}
