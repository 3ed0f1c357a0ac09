/*
 * Small callback whose caseId decides how the untyped target is cast and used. Case 0 sets a
 * boolean state to true, case 1 returns the visible content bounds of a text selection state, and
 * any other case sets a BooleanRef flag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class MediaTagsExternalSyntheticLambda87(val target: Any?, val caseId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // A target whose type does not match its case fails with a ClassCastException.
        when (caseId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            // Only this case returns a value; the others return Unit.
            1 -> return (target as TextFieldSelectionState).derivedVisibleContentBounds
            else -> {
                (target as Ref.BooleanRef).element = true
                return Unit
            }
        }
    }
}
