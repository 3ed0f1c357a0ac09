/*
 * Runs one of two actions chosen by classId: code 0 clears a String state to the empty string, and
 * any other code starts DeleteEpisodesWarnLocalRepeat3 on the IO scope for the given episode ids.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.DeleteEpisodesWarnLocalRepeat3
import ac.mdiq.podcini.storage.database.runOnIOScope

import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenKtExternalSyntheticLambda16(
    val value: Any,
    val classId: Byte
) : () -> Any {
    // classId picks which of the two merged lambdas runs
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                (this.value as MutableState<String>).value = ""
                Unit
            }
            else -> {
                val episodeIds = this.value as List<Long>
                // Returns right after launching, without waiting for the deletion job.
                runOnIOScope(DeleteEpisodesWarnLocalRepeat3(episodeIds, null))
                Unit
            }
        }
    }
}
