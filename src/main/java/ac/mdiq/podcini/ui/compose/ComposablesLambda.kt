/*
 * Wraps one captured object as a no-argument function whose body depends on kind: run a callback,
 * set a boolean state to false, or return a negated toolbar flag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState

/**
 * Lambda holding a single captured [target]; the [kind] byte chooses the body.
 */
class ComposablesLambda(val target: Any, val kind: Byte) : () -> Any? {
    /**
     * Any kind other than 0 or 1 takes the last branch.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> (target as () -> Unit).invoke()
        1 -> {
            (target as MutableState<Boolean>).value = false
            // The assignment is a statement, so Unit is returned explicitly.
            Unit
        }
        else -> !(target as TextFieldSelectionManager).textToolbarShownViaProvider
    }
}
