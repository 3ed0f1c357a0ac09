/*
 * Kind 0 sets a boolean state to true. Any other kind casts the value to a saved-state owner and
 * adds a Recreator, built from that same owner, as an observer on its lifecycle.
 */
package ac.mdiq.podcini.ui.compose

import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner

internal class ArchivePlayerObserverLambda(private val value: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (value as androidx.compose.runtime.MutableState<Boolean>).value = true
            else -> (value as SavedStateRegistryOwner).lifecycle.addObserver(Recreator(value))
        }
    }
}
