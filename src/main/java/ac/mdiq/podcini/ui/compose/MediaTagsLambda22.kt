/*
 * Callable that writes a fixed Boolean into shared state: classId 1 sets it true, and every other
 * id sets it false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class MediaTagsLambda22(val state: MutableState<Boolean>, val classId: Byte) : Function0<Unit> {
    override operator fun invoke(): Unit {
        when (classId.toInt()) {
            0 -> {
                state.value = false
            }
            1 -> {
                state.value = true
            }
            else -> {
                state.value = false
                return Unit
            }
        }
    }
}
