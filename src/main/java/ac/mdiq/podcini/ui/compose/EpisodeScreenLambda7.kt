/*
 * Runs one of three actions chosen by id: 0 sets a boolean state to false, 1 returns DiscoveryVM's
 * textInput, and any other id performs a snackbar's action. The target must have the type its id
 * expects, or the cast throws.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.DiscoveryVM
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.MutableState

class EpisodeScreenLambda7(private val target: Any, private val id: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            1.toByte() -> return (target as DiscoveryVM).textInput
            else -> {
                (target as SnackbarData).performAction()
                return Unit
            }
        }
    }
}
