/*
 * Runs one of two actions chosen by classId. Code 0 calls the callback in first with a copy of the
 * destination in second, its first copy parameter set to "tags". Any other code starts
 * DeleteEpisodesWarnLocalRepeat2 on the IO scope with the episode ids and a CompletableDeferred.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.DeleteEpisodesWarnLocalRepeat2
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination

import kotlinx.coroutines.CompletableDeferred

class UnifiedLibraryScreenKtExternalSyntheticLambda167(
    val first: Any,
    val second: Any,
    val classId: Byte
) : () -> Any {
    // classId picks which of the two merged lambdas runs
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                val destination = second as LibraryDestination

                (this.first as (LibraryDestination) -> Unit)(destination.copy("tags"))
                Unit
            }
            else -> {
                val episodeIds = this.first as List<Long>
                val deferred = second as CompletableDeferred<Boolean>
                // The deferred goes to the job without being awaited, so this returns at once.
                runOnIOScope(DeleteEpisodesWarnLocalRepeat2(episodeIds, deferred, null))
                Unit
            }
        }
    }
}
