/*
 * Runs one of three callbacks. The first is a dispose-effect body that adds or removes the
 * back-handling entry "EpisodesVM" depending on episodeForInfo. The second is a database write
 * that moves folders left in scanning back to pending. The third maps an index to a value.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.ui.screens.handleBackSubScreens
import androidx.compose.runtime.DisposableEffectScope
import io.github.zentelin.krdb.MutableRealm

// Several lambda bodies grouped into one class; classId picks the body to run.
class EpisodesVMLambda11(val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val scope = p1 as DisposableEffectScope
                // The entry is present only while episodeForInfo is set, so it is removed again
                // once no episode info is open.
                if (episodeForInfo != null) handleBackSubScreens.add("EpisodesVM")
                else handleBackSubScreens.remove("EpisodesVM")
                return EpisodeLazyColumnOnDispose()
            }
            1.toByte() -> {
                val realm = p1 as MutableRealm
                // Runs inside a write transaction, so the status changes are stored when it
                // commits; an empty result changes nothing.
                val scanning = realm.query(LibraryFolder::class, "status == 'scanning'").find()
                for (f in scanning) {
                    f.status = "pending"
                }
                return Unit
            }
            else -> {
                val i = p1 as Int
                // Every index maps to the same string, so all items share one value.
                return "episode"
            }
        }
    }
}
