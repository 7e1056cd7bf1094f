/*
 * Reads the contact details from the address held by MenuController into two inputs. On save, it
 * writes the inputs back onto that same address object, answers the target and closes the sheet,
 * in that order.
 */
package com.quavebex.dominos.ui.main.checkoutUserInfo

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentCheckoutEditUserInfoBinding
import basefragment.BaseBindingFragment
import controller.MenuController
import extensions.clicks
import org.koin.android.ext.android.inject

/**
 * The sheet where checkout's delivery contact details (the delivery address's phone and comments)
 * are edited. Saving puts them on the order's address and answers the target (checkout) with
 * RESULT_OK under its request code, so that it shows the details again, and closes the sheet.
 */
class CheckoutUserInfoFragment : BaseBindingFragment<FragmentCheckoutEditUserInfoBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCheckoutEditUserInfoBinding {
        return FragmentCheckoutEditUserInfoBinding.inflate(inflater, container, false)
    }

    private val menuController by inject<MenuController>()

    override fun initialize() {
        super.initialize()
        // The inputs start from the address held by MenuController. When that address is null,
        // both inputs start empty, and saving changes nothing but still answers the target.
        val address = menuController.address
        binding?.phoneInput?.setText(address?.phone)
        binding?.commentsInput?.setText(address?.deliveryComments)
        binding?.saveButton?.clicks {
            // The values are written onto the object that menuController returned, not onto a copy
            // made here.
            address?.phone = binding?.phoneInput?.text?.toString()
            address?.deliveryComments = binding?.commentsInput?.text?.toString()
            // The empty Intent carries no data, so the target learns only that saving happened and
            // has to read the details from the address itself.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            closeSheet()
        }
    }
}
