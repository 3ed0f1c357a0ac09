/*
 * Zero-argument callback picked by classId: 0 sets the Boolean state in receiver to true, 1 sets
 * it to false, and any other value registers a Recreator for the owner as an observer of that
 * owner's lifecycle.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner

class FeedsSettingsScreenLambda94(val receiver: Any?, val classId: Byte): Function0<Any> {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                (receiver as MutableState<Boolean>).value = true
                return Unit
            }
            1.toByte() -> {
                (receiver as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val owner = receiver as SavedStateRegistryOwner
                owner.lifecycle.addObserver(Recreator(owner))
                return Unit
            }
        }
    }
}
