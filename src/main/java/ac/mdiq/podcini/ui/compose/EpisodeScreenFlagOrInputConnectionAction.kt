/*
 * Three zero-argument callbacks share one class, dispatching on a kind byte fixed at construction
 * and casting the untyped target for each branch.
 */
package ac.mdiq.podcini.ui.compose

import android.view.inputmethod.BaseInputConnection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputServiceAndroid

// kind 0 clears a flag, kind 1 sets it; any other kind creates an input connection for the target's view
internal class EpisodeScreenFlagOrInputConnectionAction(private val kind: Byte, private val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
            else -> BaseInputConnection((target as TextInputServiceAndroid).view, false)
        }
    }
}
