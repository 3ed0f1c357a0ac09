/*
 * Action that hides the view, copies the destination's tag into the tag state, and sets the
 * new-tag state to its fixed key, so both states change in one call.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class HideAndSetTag(
    private val destination: LibraryDestination,
    private val visible: MutableState<Boolean>,
    private val tagState: MutableState<String?>,
    private val newTagState: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        visible.value = false
        tagState.value = destination.tag
        newTagState.value = "newTag"
    }
}
