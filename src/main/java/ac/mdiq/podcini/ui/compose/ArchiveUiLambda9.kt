/*
 * Single-argument callback whose constructor picks the branch. The no-argument form marks a
 * semantics receiver as a heading and returns Unit. The form taking an ObjectRef casts its
 * argument to HoverIconModifierNode and returns true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import kotlin.jvm.internal.Ref

class ArchiveUiLambda9 internal constructor(
    private val classId: Byte
) : (Any?) -> Any? {
    constructor() : this(0)
    constructor(selectionState: Ref.ObjectRef<*>) : this(1)

    override fun invoke(p1: Any?): Any {
        when (classId.toInt()) {
            0 ->   { (p1 as SemanticsPropertyReceiver)
                p1.heading()
                return Unit
            }
            else ->   {
                    (p1 as HoverIconModifierNode)
                return true
            }
        }
    }
}
