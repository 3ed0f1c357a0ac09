/*
 * A click handler that first passes openQuickTags and false to `UnifiedLibraryScreen$lambda$20`.
 * It then visits a new LibraryDestination for "manage", with every other field null or false, and
 * forwards openSubs and onDestinationChange to that visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

/** Closes the menu and navigates to the "manage" section. */
internal class ManageDestinationAction(
    private val openQuickTags: MutableState<Boolean>,
    private val openSubs: MutableState<Boolean>,
    private val onDestinationChange: List<Any?>) : Function0<Unit> {
    override fun invoke() {
        UnifiedLibraryScreenKt.`UnifiedLibraryScreen$lambda$20`(openQuickTags, false)
        UnifiedLibraryScreenKt.`UnifiedLibraryScreen$visit`(LibraryDestination("manage", null, null, null, null, null, null, false, false, 8190), openSubs, onDestinationChange)
        return
    }
}
