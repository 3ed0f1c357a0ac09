/*
 * Receives change events from a Flow and copies the watched CurrentState into the player held in
 * theatre.mPlayerFlow. Both the initial object and each later update replace curState with the
 * emitted object, while any other kind of change is only logged. If mPlayerFlow holds null, the
 * safe call skips the assignment, but the log line is still written. Debug records are written
 * only while AppDiagnostics.debugEnabled is true.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.CurrentState
import ac.mdiq.podcini.utils.AppDiagnostics
import io.github.zentelin.krdb.notifications.internal.InitialObjectImpl
import io.github.zentelin.krdb.notifications.internal.UpdatedObjectImpl
import kotlinx.coroutines.flow.FlowCollector

class TheatreStateCollector<T> (private val theatre: Theatre) : FlowCollector<Any> {
    override suspend fun emit(change: Any) {
        when (change) {
            is InitialObjectImpl<*> -> {
                // Assigning on the first emission means a player that exists at subscription time
                // starts in sync without waiting for an update.
                theatre.mPlayerFlow.value?.curState = change.obj as CurrentState
                if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "Theatres", "stateMonitor InitialObject ${(change.obj as CurrentState).curMediaId}", null)
            }
            is UpdatedObjectImpl<*> -> {
                // The whole emitted object is assigned, and changedFields is read only for the log
                // message below.
                theatre.mPlayerFlow.value?.curState = change.obj as CurrentState
                if (AppDiagnostics.debugEnabled) {
                    val curState = (change.obj as CurrentState).curMediaId
                    AppDiagnostics.record("Debug", "Theatres", "stateMonitor UpdatedObject $curState playerStat: ${theatres[0].mPlayerFlow.value?.status} ${change.changedFields.joinToString()}", null)
                }
            }
            else -> {
                // Any other change type leaves curState exactly as it was.
                if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "Theatres", "stateMonitor other changes: $change", null)
            }
        }
    }
}
