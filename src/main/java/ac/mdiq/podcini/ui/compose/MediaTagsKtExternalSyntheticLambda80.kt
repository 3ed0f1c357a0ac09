/*
 * Id 0 copies a Boolean argument into a captured state. Any other id reads one Long preference,
 * selected by the captured key, from an SQLite connection.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection

/** Two lambda bodies merged into one class; [classId] selects which one runs. */
class MediaTagsKtExternalSyntheticLambda80(private val captured: Any, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                state.value = (arg as Boolean)
                return Unit
            }
            else -> {
                val key = captured as String
                val connection = arg as SQLiteConnection
                val stmt = connection.prepare("SELECT long_value FROM Preference where `key`=?")
                try {
                    stmt.bindText(1, key)
                    // Returns null when no row matches or the stored value is SQL NULL. If several
                    // rows match, only the first is read, and the statement is closed in every
                    // case.
                    return if (stmt.step() && !stmt.isNull(0)) stmt.getLong(0) else null
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
