/*
 * The app's event bus: events are posted to a shared flow that collectors read; a sticky event is
 * also kept for collectors that start later (the latest of each event class).
 */
package ac.mdiq.podcini.utils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/** The events posted through EventFlow. */
sealed interface FlowEvent {
    /** Whether any feed update is enqueued or running. */
    data class FeedUpdatingEvent(val isRunning: Boolean) : FlowEvent
}

object EventFlow {
    private val mutableEvents = MutableSharedFlow<FlowEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<FlowEvent> = mutableEvents.asSharedFlow()

    private val mutableStickyEvents = MutableStateFlow<Map<Class<out FlowEvent>, FlowEvent>>(emptyMap())
    val stickyEvents: StateFlow<Map<Class<out FlowEvent>, FlowEvent>> = mutableStickyEvents.asStateFlow()

    /** Keeps [event] as the latest of its class and posts it. */
    fun postStickyEvent(event: FlowEvent) {
        mutableStickyEvents.value = mutableStickyEvents.value + (event.javaClass to event)
        mutableEvents.tryEmit(event)
    }
}
