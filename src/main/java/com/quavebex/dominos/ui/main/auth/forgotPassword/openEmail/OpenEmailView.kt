package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail

import com.quavebex.dominos.ui.base.BaseView

/** The "open your e-mail" screen. */
interface OpenEmailView : BaseView
