/*
 * Turns follow mode off as soon as a drag starts on the list; `collect` keeps suspending for as
 * long as the calling coroutine runs.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun LazyListState.collectDragInteractions(follow: MutableState<Boolean>) =
    interactionSource.interactions.collect { interaction ->
        if (interaction is DragInteraction.Start) follow.value = false
    }
