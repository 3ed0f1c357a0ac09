/*
 * Runs one of two captured actions chosen by a tag byte. Tag 0 sets the first boolean state to
 * false and the second to true. Any other tag deletes a list of episodes through runOnIOScope and
 * signals the end through a deferred.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.deleteEpisodes
import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred

class UnifiedLibraryScreenKtExternalSyntheticLambda178(first: Any?, second: Any?, classId: Byte) : Function0<Any?> {
    private val first: Any?
    private val second: Any?
    private val classId: Byte

    init {
        this.classId = classId
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        when (this.classId) {
            0.toByte() -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val list = first as List<*>
                val deferred = second as CompletableDeferred<Unit>
                // The deferred is completed right after deleteEpisodes returns, so code that
                // awaits it sees the deletion as finished.
                runOnIOScope {
                    deleteEpisodes(list)
                    deferred.complete(Unit)
                }
                return Unit
            }
        }
    }
}
