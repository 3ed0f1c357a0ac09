/*
 * Runs one of four no-argument bodies chosen by classId. Id 0 asks the captured MainActivity to
 * check background activity, id 1 opens the captured launcher with audio and video MIME filters,
 * id 2 calls a captured function, and any other id sets a captured boolean state to false.
 */
package ac.mdiq.podcini.activity

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class MainActivityLambda6(private val captured: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                val activity = captured as MainActivity
                activity.checkAndRequestUnrestrictedBackgroundActivity()
                return Unit
            }
            1.toByte() -> {
                val launcher = captured as ManagedActivityResultLauncher<Array<String>, Any?>
                launcher.launch(arrayOf("audio/*", "video/*"))
                return Unit
            }
            2.toByte() -> {
                val block = captured as () -> Any?
                block.invoke()
                return Unit
            }
            else -> {
                val state = captured as MutableState<Boolean>
                state.value = false
                return Unit
            }
        }
    }
}
