/*
 * Animates the player between its expanded and collapsed layouts, keyed on controlsState.expanded.
 * Instances capture every value up front, and invoke() emits the composable, forwarding all
 * captured values unchanged to CurrentItemPlayerLambda16, which draws each state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda28`

/**
 * Only controlsState.expanded is read here; every other field is passed through as is.
 */
class CurrentItemPlayerLambda14(
    private val index: Int,
    private val episode: Episode,
    private val controlsState: PlayerControlsState,
    private val mutableState: MutableState<*>,
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val thirdState: State<*>,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val flag1: Boolean,
    private val flag2: Boolean
) {
    /**
     * Must run inside composition, because AnimatedContent is composable.
     */
    @Composable
    operator fun invoke() {
        // Flipping expanded between true and false starts a transition, and the content receives
        // the new Boolean target.
        AnimatedContent(
            targetState = controlsState.expanded,
            // Transition spec comes from a shared library lambda, remembered across recompositions
            transitionSpec = remember {
                @Suppress("UNCHECKED_CAST")
                `SaversKt$$ExternalSyntheticLambda28`(1.toByte()) as AnimatedContentTransitionScope<Boolean>.() -> ContentTransform
            },
            label = "Player visibility",
            content = CurrentItemPlayerLambda16(index, episode, controlsState, mutableState, firstState, secondState, thirdState, onClick, content, flag1, flag2)
        )
    }
}
