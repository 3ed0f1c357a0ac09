/*
 * A click handler that clears the deleteCandidateDestination flag. It then hands runOnIOScope a
 * preferencesEdit on rawShortcuts that calls resetShortcutSlots.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

internal class ResetShortcutsAction(
    private val deleteCandidateDestination: MutableState<Boolean>,
    private val rawShortcuts: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        deleteCandidateDestination.value = false
        runOnIOScope(preferencesEdit(rawShortcuts) { resetShortcutSlots() })
    }
}
