/*
 * Wraps a stored target as a no-argument function that returns Unit, invokes a callback with a
 * fixed folders destination, or reads a selection controller's pinnable container.
 */
package androidx.compose.ui.platform

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.text.modifiers.SelectionController

// One class for several lambdas; classId picks which body runs.
public class AndroidTextToolbarLambda(target: Any, classId: Byte): () -> Any? {
    private val target: Any
    private val classId: Byte

    override fun invoke(): Any? {
        // Every classId other than 0 or 1 takes the last branch, so target must then be a
        // SelectionController or the cast throws.
        return when (classId) {
            0.toByte() -> Unit
            // The unchecked cast fails only when the callback is called with the wrong argument
            // type, not at this cast itself.
            1.toByte() -> (target as (LibraryDestination) -> Unit).invoke(LibraryDestination("folders"))
            else -> (target as SelectionController).params.pinnableContainer
        }
    }
    init {
        this.target = target
        this.classId = classId
    }
}
