/*
 * Handlers for the player and the color picker: activating a player, recording saved lyrics state,
 * and forwarding the picker's current color.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.ui.screens.setActPlayerId
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.github.skydoves.colorpicker.compose.ColorChangeSource
import com.github.skydoves.colorpicker.compose.ColorEnvelope
import com.github.skydoves.colorpicker.compose.ColorPickerController
import studio.beldavan.podcini.R

internal class LyricsActivatePlayer(val showCompose: MutableState<Boolean>, val editing: MutableState<Boolean>, val vm: AVPlayerVM) : () -> Unit {
    override fun invoke() {
        // A true playerId maps to 1 and false maps to 0. The view then reopens with editing turned
        // off.
        setActPlayerId(if (vm.playerId) 1 else 0)
        showCompose.value = true
        editing.value = false
    }
}

internal class LyricsSaveState(val defResult: MutableState<String?>, val query: MutableState<String?>, val showWhich: MutableIntState) : () -> Unit {
    override fun invoke() {
        // defResult gets an empty string, not null. query is cleared to null, and showWhich holds
        // the lyrics_saved resource id.
        defResult.value = ""
        query.value = null
        showWhich.intValue = R.string.lyrics_saved
    }
}

internal class LyricsColorEnvelopeUpdate(val onColorCodeChange: () -> Unit, val onColorChange: (ColorEnvelope) -> Unit, val colorPickerController: ColorPickerController) : () -> Unit {
    override fun invoke() {
        // The code-change callback runs first. onColorChange then gets the controller's current
        // envelope, tagged as a Drag change.
        onColorCodeChange()
        onColorChange(colorPickerController.currentEnvelope(ColorChangeSource.Drag))
    }
}
