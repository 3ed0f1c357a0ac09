/*
 * A byte-selected action on an untyped target. Id 0 treats the target as a boolean state and sets
 * it to false. Any other id treats it as an AnchoredDraggableState and reports the value it is
 * heading toward or resting nearest.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState

internal class ResetOrCurrentAnchor(
    private val target: Any,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // Smart-casts target for the lines below; a target of another class throws
                // ClassCastException here.
                target as AnchoredDraggableState<Any>
                val c: Any? = target.dragTarget
                // Without a drag target, an offset between anchors resolves to the closest anchor.
                return if(c != null) c else {
                    val f = target.offset
                    val impl = target.currentValue
                    when{
                        // A NaN offset means the offset has not been set yet, so currentValue is
                        // returned unchanged.
                        f.isNaN() -> impl
                        else -> {
                            val positionOf = target.anchors.positionOf(impl)
                            when{
                                positionOf.isNaN() -> impl
                                // When the offset sits exactly on currentValue's anchor, such as
                                // offset 0f with that anchor at 0f, currentValue stands. Otherwise
                                // the anchor closest to the offset wins, falling back to
                                // currentValue if closestAnchor finds none.
                                f == positionOf -> impl
                                else -> {
                                    val closestAnchor = target.anchors.closestAnchor(f)
                                    if(closestAnchor != null) closestAnchor else impl
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
