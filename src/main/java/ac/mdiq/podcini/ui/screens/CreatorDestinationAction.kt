/*
 * A click handler that passes openQuickTags and false to `UnifiedLibraryScreen$lambda$20`, then
 * visits a "creator" destination carrying the captured author.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

/** Closes the menu and navigates to the "creator" section for the given author. */
internal class CreatorDestinationAction(
    private val author: String,
    private val openQuickTags: MutableState<Boolean>,
    private val onDestinationChange: List<Any?>,
    private val openSubs: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        UnifiedLibraryScreenKt.`UnifiedLibraryScreen$lambda$20`(openQuickTags, false)
        // author goes in the third argument of LibraryDestination. The constructor takes
        // onDestinationChange before openSubs, but visit takes them the other way round, so keep
        // the callers' argument order in step.
        UnifiedLibraryScreenKt.`UnifiedLibraryScreen$visit`(LibraryDestination("creator", null, author, null, null, null, null, false, false, 8186), openSubs, onDestinationChange)
        return
    }
}
