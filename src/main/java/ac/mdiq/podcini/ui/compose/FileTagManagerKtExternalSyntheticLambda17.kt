/*
 * Runs one of two fixed actions chosen by classId: 0 clears a state by setting it to null, and any
 * other value writes Unit into the painter's draw invalidation state to invalidate its drawing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.VectorPainter

class FileTagManagerKtExternalSyntheticLambda17(public val target: Any, private val classId: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.classId.toInt()) {
            0 -> (target as MutableState<Any?>).value = null
            else -> (target as VectorPainter).`drawInvalidation$delegate`.value = Unit
        }
    }
}
