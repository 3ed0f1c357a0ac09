/*
 * Serves as a no-argument callback switched by classId. With 0, it sets the Boolean state held in
 * target to false. Any other value treats target as a HeightInLinesNode and reads its
 * fontResolutionState.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.HeightInLinesNode
import androidx.compose.runtime.MutableState

class ArchivePlayerLambda12(
    private val target: Any,
    private val classId: Byte
): Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val showState = target as MutableState<Boolean>
                showState.value = false
            }
            else -> {
                // Throws IllegalStateException when that state has not been set.
                val fontResolutionState = (target as HeightInLinesNode).fontResolutionState
                    ?: throw IllegalStateException("Font resolution state is not set.")
                fontResolutionState.value
            }
        }
    }
}
