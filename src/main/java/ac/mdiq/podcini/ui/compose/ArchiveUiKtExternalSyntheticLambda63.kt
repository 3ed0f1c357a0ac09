/*
 * Packs two captured values and a selector byte into one Function0 that either switches a screen
 * from episodes to playlists or removes a tag from an observable list.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

// Shared lambda holder: classId selects which captured action invoke() runs.
class ArchiveUiKtExternalSyntheticLambda63(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val classId: Byte
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val showEpisodes = first as MutableState<Boolean>
                val showPlaylists = second as MutableState<Boolean>
                showEpisodes.value = false
                showPlaylists.value = true
            }
            else -> {
                // Every classId other than 0 lands here, so arguments of the wrong type throw
                // ClassCastException.
                val tags = first as SnapshotStateList<String>
                val tag = second as String
                tags.remove(tag)
            }
        }
    }
}
