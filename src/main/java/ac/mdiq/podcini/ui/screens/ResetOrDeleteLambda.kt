/*
 * classId 0 clears a text state to the empty string. Any other classId passes the list in f0 to
 * DeleteEpisodesWarnLocalRepeat3 and runs it through runOnIOScope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.DeleteEpisodesWarnLocalRepeat3
import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class ResetOrDeleteLambda(private val f0: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (f0 as MutableState<String>).value = ""
                Unit
            }
            else -> {
                // f0 must be a List here, though the same field holds a MutableState for classId
                // 0.
                runOnIOScope(DeleteEpisodesWarnLocalRepeat3(f0 as List<*>, null))
                Unit
            }
        }
    }
}
