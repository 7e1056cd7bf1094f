/*
 * Callbacks the forgot-password view model drives; showError has an empty default body.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.ui.base.BaseView

interface ForgotPasswordView : BaseView {
    fun onSuccess(baseResponse: BaseResponse)

    fun showError(errorMessage: String) {
    }
}
