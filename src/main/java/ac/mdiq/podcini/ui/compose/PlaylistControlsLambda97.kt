/*
 * Implements one-argument callbacks chosen by classId. Id 0 stores the given String in a
 * MutableState. Any other id runs inside a Realm write transaction and turns off auto-download for
 * every episode in the captured set.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.MutableRealm

class PlaylistControlsLambda97(private val f0: Any, private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val mutableState = f0 as MutableState<String>
                mutableState.value = p as String
                return Unit
            }
            else -> {
                val selected = f0 as Set<Episode>
                val realm = p as MutableRealm
                for (e in selected) {
                    // findLatest returns the live copy within this transaction. An episode no
                    // longer in the realm gives null and is skipped.
                    val episode = realm.findLatest(e)
                    episode?.autoDownloadEnabled = false
                }
                return Unit
            }
        }
    }
}
