/*
 * Routes messages, errors and alerts through one private show, so they all look alike. Each is a
 * MessageDialog built with false, given the text, and shown on the manager passed in, tagged with
 * the dialog's class name.
 */
package basefragment

import androidx.fragment.app.FragmentManager
import com.quavebex.dominos.ui.main.dialog.MessageDialog

/** Shows a text to the user in a MessageDialog over the screen that asked. */
class DialogUtils(private val fragmentManager: FragmentManager) {

    fun showMessage(message: String) = show(message)

    fun showError(message: String) = show(message)

    fun showAlert(message: String) = show(message)

    fun createAlertDialogMessage(message: String) = show(message)

    private fun show(message: String) {
        val dialog = MessageDialog(false)
        MessageDialog.putMessage(message, dialog)
        dialog.show(fragmentManager, MessageDialog::class.java.simpleName)
    }
}
