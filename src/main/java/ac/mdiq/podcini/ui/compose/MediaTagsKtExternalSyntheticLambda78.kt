/*
 * Three one-argument callbacks share this class. Id 0 opens the library at a given tag and then
 * dismisses. Id 1 writes an Int preference through upsertBlk. Any other id lists, from an SQLite
 * connection, the work_spec_id values whose dependency row names the captured prerequisite id.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary
import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageKtExternalSyntheticLambda45
import androidx.compose.runtime.State
import androidx.sqlite.SQLiteConnection

/** Several lambda bodies merged into one class; [classId] selects which one runs. */
class MediaTagsKtExternalSyntheticLambda78(private val captured: Any, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val onDismiss = captured as Function0<Unit>
                // Navigation is requested before the dismiss callback runs.
                openLibrary(LibraryDestination("tag", arg as String))
                onDismiss.invoke()
                return Unit
            }
            1 -> {
                val prefs = captured as State<AppPrefs>
                val value = arg as Int
                // The current AppPrefs is read from the State at call time and passed together
                // with a block that captures the new Int.
                upsertBlk(prefs.value, NetworkStorageKtExternalSyntheticLambda45(value))
                return Unit
            }
            else -> {
                val prerequisiteId = captured as String
                val connection = arg as SQLiteConnection
                val stmt = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    // The bind index is 1-based while getText's column index is 0-based.
                    stmt.bindText(1, prerequisiteId)
                    val result = ArrayList<String>()
                    while (stmt.step()) {
                        result.add(stmt.getText(0))
                    }
                    return result
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
