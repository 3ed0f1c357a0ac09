/*
 * Id 0 sets a captured string state to "Ratio", and id 1 returns the software keyboard controller
 * of a captured Owner. Any other id updates the work spec whose id is the captured string and
 * returns the number of changed rows.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Owner
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class PlaybackLambda62(private val captured: Any?, private val id: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                (captured as MutableState<String>).value = "Ratio"
                return Unit
            }
            1 -> return (captured as Owner).softwareKeyboardController
            else -> {
                val connection = arg as SQLiteConnection
                // The CASE reads the state from before the update, so a row with state 1 gets
                // stop_reason 1 and any other row gets -256; both then end with state 5.
                val statement = connection.prepare("UPDATE workspec SET stop_reason = CASE " + "WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?")
                try {
                    val bindIndex = 1
                    statement.bindText(bindIndex, captured as String)
                    statement.step()
                    // The count comes from the same connection right after the single step, so it
                    // is 0 when no row has that id.
                    return getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
        }
    }
}
