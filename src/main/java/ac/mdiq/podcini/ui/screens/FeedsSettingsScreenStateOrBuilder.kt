/*
 * Kind 0 stores a boolean toggle in a state and starts an IO-scope task carrying the same value.
 * Any other kind applies a builder lambda to a captured text context menu builder scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.runtime.MutableState

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenStateOrBuilder(private val target: Any, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val downloading = target as MutableState<Boolean>
                val enabled = arg as Boolean
                // The state changes first, and the IO task receives the same enabled value, so
                // both get identical input.
                downloading.value = enabled
                runOnIOScope(FeedSettingsContentToggleAction(enabled, null))
            }
            else -> {
                // The builder lambda's own return value is dropped; invoke always yields Unit.
                val scope = target as TextContextMenuBuilderScope
                (arg as (TextContextMenuBuilderScope) -> Any?).invoke(scope)
            }
        }
        return Unit
    }
}
