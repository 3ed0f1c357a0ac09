/*
 * Acts as a one-argument function selected by classId: 0 writes the encoded form of a
 * LibraryFilter into a string state, and any other value sets a captured text as the content
 * description on a semantics receiver.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class PlaylistControlsKtExternalSyntheticLambda46(
    private val value0: Any,
    private val classId: Byte
) : Function1<Any?, Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(p: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                var ruleState = value0 as MutableState<String>
                var it = p as LibraryFilter
                // The state keeps the encoded string, not the filter object, so its readers see
                // only what encode returns.
                ruleState.value = it.encode()
                return Unit
            }
            else -> {
                var description = value0 as String
                var receiver = p as SemanticsPropertyReceiver
                receiver.contentDescription = description
                return Unit
            }
        }
    }
}
