/*
 * Picks a callback by classId. Id 0 mirrors a switch into captured state and saves it to the app
 * preferences through upsertBlk. Any other id reads the state of the work spec with the captured
 * id and returns it as a WorkInfo.State.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTypeConverters

class PlaybackKtExternalSyntheticLambda66(val captured: Any, val classId:Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0.toByte() -> {
                val checked = arg as Boolean
                (captured as MutableState<Boolean>).value = checked
                upsertBlk(appPrefsFlow.value) {
                    it.queueAddToFront = checked
                    // Front and back are kept exclusive: turning front on clears back, while
                    // turning front off leaves back as it was.
                    if (checked) it.queueAddToBack = false
                }
                return Unit
            }

            else -> {
                val id = captured as String
                return (arg as SQLiteConnection).prepare("SELECT state FROM workspec WHERE id=?").use { stmt ->
                    var result: WorkInfo.State? = null
                    stmt.bindText(1, id)
                    if (stmt.step()) {
                        // The result stays null when no row matches or when the state column is
                        // null.
                        val stateInt = if (!stmt.isNull(0)) stmt.getLong(0).toInt() else null
                        result = stateInt?.let { WorkTypeConverters.intToState(it) }
                    }
                    result
                }
            }
        }
    }
}
