/*
 * Creates a string state seeded from the primary queue's artist rule, else the fallback's, else
 * empty.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.mutableStateOf

class PlaylistControlsArtistState(private val primary: PlayQueue?, private val fallback: PlayQueue?) :
    () -> androidx.compose.runtime.MutableState<String> {
    override fun invoke() =
        mutableStateOf((primary ?: fallback)?.ruleArtist ?: "")
}
