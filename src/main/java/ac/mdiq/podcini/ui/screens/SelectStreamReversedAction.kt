/*
 * Same as picking a stream by index: it records the name, rebuilds the resolution list from the
 * player's video specs, selects the first entry and closes the menu. The difference is that it
 * passes selectedName and resoTarget to buildResoSet in the opposite order.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase

import androidx.compose.runtime.MutableState

class SelectStreamReversedAction(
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
        selectedName.value = streamNames.value[index]
        val rs = mutableSetOf<String>()
        // selectedName goes first here and resoTarget second, the reverse of SelectStreamAction.
        player.videoSpecs.forEach { spec ->
            buildResoSet(selectedName, resoTarget, spec, rs)
        }
        resoList.value = rs.toList()
        // Falls back to null when the rebuilt list is empty.
        selectedReso.value = if (resoList.value.isNotEmpty()) resoList.value[0] else null
        menuOpen.value = false
    }
}
