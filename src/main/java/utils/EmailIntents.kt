/*
 * Starts whichever app handles the email category through a main-action intent.
 */
package utils

import android.content.Context
import android.content.Intent

object EmailIntents {

    /** Opens the user's mail app on its inbox. */
    fun openMailApp(context: Context) {
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
