/*
 * Dispatches on kind among three no-argument actions. Kind 0 sets the captured Boolean state to
 * true and kind 1 sets it to false, both returning Unit. Any other kind treats the target as a
 * RealmImpl and returns a snapshot of its writer realm, or null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.internal.RealmImpl

class ArchivePlayerLambda2(
    private val target: Any,
    private val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = true
                Unit
            }

            1 -> {
                val state = target as MutableState<Boolean>
                state.value = false
                Unit
            }

            else -> {
                // Reading the writer does not create its realm, so the initializer check below can
                // decide.
                val writer = (target as RealmImpl).writer
                // Only take a snapshot once the writer realm has been created
                if (writer.realmInitializer.isInitialized()) writer.realm.gcTrackedSnapshot() else null
            }
        }
    }
}
