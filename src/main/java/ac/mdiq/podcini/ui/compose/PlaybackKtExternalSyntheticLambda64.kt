/*
 * A one-argument callback with two behaviours chosen by kind. Kind 0 stores a switch value and,
 * when the player's current media has a feed, persists the value into that feed via upsertBlk. Any
 * other kind sets a work item's state in the workspec table over the given SQLite connection and
 * returns how many rows changed.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.upsertBlk
import androidx.compose.runtime.MutableState
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTypeConverters

class PlaybackKtExternalSyntheticLambda64(private val first: Any?, private val second: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val player = first as MediaPlayerBase
                val state = second as MutableState<Boolean>
                val checked = value as Boolean
                state.value = checked
                val curMediaFlow = player.curMediaFlow
                // If there is no current media, or the media has no feed, only the state changes
                // and nothing is persisted.
                if (curMediaFlow.value?.feed != null) {
                    val feed = curMediaFlow.value!!.feed!!
                    upsertBlk(feed, PlaybackKtExternalSyntheticLambda1(checked))
                }
                return Unit
            }
            else -> {
                val state = first as WorkInfo.State
                val id = second as String
                val connection = value as SQLiteConnection
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                val totalChangedRows = try {
                    // Placeholder 1 takes the state converted to its integer form and placeholder
                    // 2 takes the work id. The finally block closes the statement even when
                    // binding or stepping throws.
                    statement.bindLong(1, WorkTypeConverters.stateToInt(state).toLong())
                    statement.bindText(2, id)
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
                return totalChangedRows
            }
        }
    }
}
