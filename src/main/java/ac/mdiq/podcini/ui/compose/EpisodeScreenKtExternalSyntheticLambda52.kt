/*
 * Wraps one captured object in a no-argument function whose action is chosen by a byte tag fixed
 * at construction, so one class serves several call sites.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

// Shared lambda body: classId 0 toggles a boolean state, any other id runs the wrapped callback.
class EpisodeScreenKtExternalSyntheticLambda52(captured: Any?, classId: Byte) : Function0<Any> {
    @JvmField
    val classId: Byte = classId

    @JvmField
    val captured: Any? = captured

    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val mutableState = captured as MutableState<Boolean>
                mutableState.value = !mutableState.value
                return Unit
            }
            else -> {
                (captured as Function0<*>).invoke()
                // The callback's own result is discarded, so this branch always returns true.
                return true
            }
        }
    }
}
