/*
 * Runs a small callback chosen by a stored id. With id 0, it marks a Compose semantics receiver as
 * a heading.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

// Shared lambda class: classId 0 marks the receiver as a heading, any other id ignores its Long argument
internal class UnifiedLibraryScreenLambda72(private val classId: Byte) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (classId.toInt()) {
            // This cast assumes id 0 is only used with a semantics receiver; any other argument
            // type throws ClassCastException.
            0 -> (value as SemanticsPropertyReceiver).heading()
            else -> value as Long
        }
    }
}
