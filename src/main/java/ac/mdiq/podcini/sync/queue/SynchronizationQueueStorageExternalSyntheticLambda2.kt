/*
 * Dispatches a two-argument function on classId: 0 resets the queued episode actions in the
 * SyncPrefs given as second to an empty JSON array, 1 runs a composable body that has nothing to
 * draw, and any other id tests whether first equals the value held by a LinkedValue.
 */
package ac.mdiq.podcini.sync.queue

import ac.mdiq.podcini.storage.model.SyncPrefs
import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

class SynchronizationQueueStorageExternalSyntheticLambda2(private val classId: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        when (classId) {
            0.toByte() -> {
                second as SyncPrefs
                second.QUEUED_EPISODE_ACTIONS = "[]"
                return Unit
            }
            1.toByte() -> {
                val composer = first as Composer
                val changed = second as Int
                // When shouldExecute returns false, the group is skipped with skipToGroupEnd;
                // otherwise nothing further happens.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                second as LinkedValue<*>
                return first == second.value
            }
        }
    }
}
