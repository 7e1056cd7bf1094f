/*
 * Every callback has an empty default, so a screen overrides only the ones it needs and the rest
 * do nothing when a view model calls them.
 */
package com.quavebex.dominos.ui.base

/** What every screen can be told by its view model; a screen overrides what it shows. */
interface BaseView {
    fun showLoading() {}

    fun hideLoading() {}

    fun showContent() {}

    fun hideContent() {}

    fun showLoadingView() {}

    fun hideLoadingView() {}

    fun showProgress() {}

    fun hideProgress() {}

    fun hideErrorDialog() {}

    fun showErrorMessage(message: String) {}

    fun showManualLogin() {}

    fun showGeneralError() {}

    fun navigateToLogin() {}

    fun refresh() {}
}
