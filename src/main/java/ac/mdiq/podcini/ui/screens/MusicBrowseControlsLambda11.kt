/*
 * A zero-argument lambda whose behaviour depends on code. Code 0 clears a held mutable state and
 * returns Unit. Any other code reads multi-paragraph intrinsics and returns a Float width.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.MultiParagraphIntrinsics

class MusicBrowseControlsLambda11(val captured: Any?, val code: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The captured value must have the type this code expects, or the cast throws
        // ClassCastException.
        when (code.toInt()) {
            0 -> {
                val it = captured as MutableState<Any?>
                it.value = null
                return Unit
            }

            else -> {
                // Every code other than 0 takes this branch, not only 1.
                val intrinsics = captured as MultiParagraphIntrinsics
                // largest minimum intrinsic width among the paragraphs, 0 when there are none
                val widest = intrinsics.infoList.maxByOrNull { it.intrinsics.minIntrinsicWidth }
                return widest?.intrinsics?.minIntrinsicWidth ?: 0f
            }
        }
    }
}
