/*
 * Runs one of two actions picked by classId. With 0 it hides the Boolean state in first and sets
 * the String state in second to "matches". With any other value it toggles the music favourite of
 * the Episode in first and then calls the callback in second.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.toggleMusicFavourite

import androidx.compose.runtime.MutableState

class LyricsPanelSyntheticLambda61(val first: Any?, val second: Any?, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                // These generic casts are unchecked, so they confirm only that first is a
                // MutableState, not what it holds.
                val shown = first as MutableState<Boolean>
                val mode = second as MutableState<String>
                shown.value = false
                mode.value = "matches"
                return Unit
            }
            else -> {
                val episode = first as Episode
                val function = second as Function0<*>
                toggleMusicFavourite(episode)
                function.invoke()
                return Unit
            }
        }
    }
}
