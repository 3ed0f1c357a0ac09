/*
 * One function object serves two roles picked by classId: 0 tests its argument for null, and any
 * other value marks a semantics receiver as a heading.
 */
package kotlin.sequences

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class SequencesLambda(val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                return p1 == null
            }
            else -> {
                // An argument that is not a SemanticsPropertyReceiver throws ClassCastException
                // here.
                val semanticsPropertyReceiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                semanticsPropertyReceiver.heading()
                return Unit
            }
        }
    }
}
