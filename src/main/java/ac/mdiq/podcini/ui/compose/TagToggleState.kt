/*
 * Maps a tag key to a toggle state, comparing tagIdentity of the key, so the selected set must
 * hold identity values.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.tagIdentity
import androidx.compose.ui.state.ToggleableState

class TagToggleState(private val allSelected: Set<String>) : (String) -> ToggleableState {
    override fun invoke(key: String): ToggleableState =
        if (tagIdentity(key) in allSelected) ToggleableState.On else ToggleableState.Off
}
