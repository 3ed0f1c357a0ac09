/*
 * Shows the current episode's player with a crossfade whenever the controls' expanded flag
 * changes. All fields pass unchanged to CurrentItemPlayerLambda17, which is handed each animated
 * state's own flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Fields are fixed at construction, so invoke needs no arguments.
 */
class CurrentItemPlayerLambda15(private val key: Int, private val episode: Episode?, private val controlsState: PlayerControlsState, private val sliderState: MutableState<Float?>, private val positionState: State<Int?>, private val durationState: State<Int?>, private val speedState: State<Float?>, private val onDismiss: () -> Unit, private val overlay: @Composable () -> Unit, private val compact: Boolean, private val showControls: Boolean) {

    @Composable
    operator fun invoke() {
        // During a transition, both outgoing and incoming content are composed, each receiving its
        // own expanded value rather than rereading controlsState.
        AnimatedContent(targetState = controlsState.expanded,
            transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "Player visibility") { expanded ->
            CurrentItemPlayerLambda17(key, episode, controlsState, sliderState, positionState, durationState, speedState, onDismiss, overlay, compact, showControls)(expanded)
        }
    }
}
