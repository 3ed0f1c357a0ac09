/*
 * For classId 0, sets the target Boolean state to false. Otherwise, launches the target
 * activity-result launcher. Both branches return Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class EpisodesVMLambda56(private val target: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val localManagedActivityResultLauncher = target as ManagedActivityResultLauncher<Any?, *>
                // The launcher's input type is cast to Any?, so null is accepted as the launch
                // input.
                localManagedActivityResultLauncher.launch(null)
                Unit
            }
        }
    }
}
