/*
 * Wraps setOnCheckedChangeListener so a Kotlin function receives each switch's button and new
 * checked state.
 */
package app.extensions

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

fun SwitchCompat.setCheckedChangeListener(function: (CompoundButton, Boolean) -> Unit) {
    this.setOnCheckedChangeListener {
        compoundButton, isChecked -> function.invoke(compoundButton, isChecked)
    }
}
