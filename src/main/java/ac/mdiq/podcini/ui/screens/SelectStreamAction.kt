/*
 * Handles picking the stream at a given index. It records that stream's name, rebuilds the
 * resolution list from the player's video specs, selects the first resolution and closes the menu.
 * All results go into the shared Compose states passed in, so the UI redraws from them.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase

import androidx.compose.runtime.MutableState

class SelectStreamAction(
    val index: Int,
    val player: MediaPlayerBase,
    val streamNames: MutableState<List<String>>,
    val selectedName: MutableState<String?>,
    val resoList: MutableState<List<String>>,
    val selectedReso: MutableState<String?>,
    val menuOpen: MutableState<Boolean>,
    val resoTarget: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // The index must lie within streamNames or this throws.
        selectedName.value = streamNames.value[index]
        // A set, so an entry added by several specs appears only once; mutableSetOf keeps
        // insertion order, which carries into the list.
        val rs = mutableSetOf<String>()
        // Each spec goes to buildResoSet with resoTarget first, then selectedName and the shared
        // set.
        player.videoSpecs.forEach { spec ->
            buildResoSet(resoTarget, selectedName, spec, rs)
        }
        resoList.value = rs.toList()
        // The first collected entry becomes the default, or null when no spec added anything.
        selectedReso.value = if (resoList.value.isNotEmpty()) resoList.value[0] else null
        menuOpen.value = false
    }
}
