/*
 * Switch change handler that records the checked value in state, then launches
 * FeedSettingsContentJob with that same state on the IO scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.FeedSettingsContentJob
import androidx.compose.runtime.MutableState

internal class ArchivePlayerToggleSettings(private val state: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        state.value = checked
        // The job is launched only after the new value has been stored in state.
        runOnIOScope { FeedSettingsContentJob(state) }
    }
}
