/*
 * Zero-argument function whose classId picks a body: 0 builds a mutable state from a captured
 * String, and any other value cuts text through a captured text field node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.mutableStateOf

class LibraryBrowseControlsExternalSyntheticLambda1(private val captured: Any?, private val classId: Byte) : () -> Any? {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> mutableStateOf(captured as String)
        else -> {
            (captured as CoreTextFieldSemanticsModifierNode).manager.cut()
            // This is always true, so the caller treats the cut as handled.
            true
        }
    }
}
