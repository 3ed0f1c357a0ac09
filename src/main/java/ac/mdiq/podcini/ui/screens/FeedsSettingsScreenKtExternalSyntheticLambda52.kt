/*
 * Serves as a one-argument function with three variants. Variant 0 stores a Boolean into the
 * captured state and starts background work through runOnIOScope. Variant 1 returns a copy of the
 * given LibraryBrowsePreferences carrying the captured list. Any other variant sets the captured
 * text as the receiver's stateDescription.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

class FeedsSettingsScreenKtExternalSyntheticLambda52(private val captured: Any?, private val variant: Byte) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                val state = captured as MutableState<Any?>
                val value = p1 as Boolean
                state.value = value
                // The job receives the state object itself rather than the Boolean value.
                runOnIOScope(`FeedsSettingsScreenKt$FeedSettingsContent$5$1$1$34$1$1`(state, null))
                Unit
            }
            1 -> {
                // Only this variant returns something other than Unit. The caller gets the new
                // preferences, and the data-class copy leaves the originals unmodified.
                val list = captured as List<Nothing>
                val prefs = p1 as LibraryBrowsePreferences
                // Copy the preferences unchanged except for the last field, which takes the list
                prefs.copy(
                    prefs.component1(),
                    prefs.component2(),
                    prefs.component3(),
                    prefs.component4(),
                    prefs.component5(),
                    prefs.component6(),
                    prefs.component7(),
                    list
                )
            }
            else -> {
                // stateDescription is what accessibility services announce as the node's current
                // state.
                val text = captured as String
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.stateDescription = text
                Unit
            }
        }
    }
}
