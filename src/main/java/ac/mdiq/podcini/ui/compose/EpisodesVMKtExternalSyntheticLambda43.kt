/*
 * One-argument callback with two captured values. Id 0 stores a measured height as Dp. Id 1 runs
 * inside a realm write and points an episode's clipStorageUri at a moved file. Any other id
 * releases an AwaitFirstLayoutModifier node's handle and completes the modifier's lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.utils.UnifiedFile

import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import io.github.zentelin.krdb.MutableRealm

class EpisodesVMKtExternalSyntheticLambda43(@JvmField val `f$0`: Any?, @JvmField val `f$1`: Any?, b: Byte) : Function1<Any?, Any?> {
    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val `$r8$classId`: Byte = b

    override fun invoke(obj: Any?): Any? {
        val o1 = `f$1`
        val o2 = `f$0`
        when (`$r8$classId`.toInt()) {
            0 -> {
                val density = o2 as Density
                val state = o1 as MutableState<Dp>
                val dValue = with(density) { (obj as IntSize).height.toDp() }
                state.value = dValue
            }
            1 -> {
                val move = o2 as LibraryFileMove
                val file = o1 as UnifiedFile
                // obj must be the MutableRealm of an open write transaction, because the episode
                // it finds is changed in place.
                val realm = obj as MutableRealm
                // find() yields null when no episode has move.episodeId, and then nothing changes.
                val episode = realm.query(Episode::class, "id == \$0", move.episodeId).first().find()
                if (episode != null) episode.clipStorageUri = file.absPath
            }
            else -> {
                val node = o2 as AwaitFirstLayoutModifier.Node
                val modifier = o1 as AwaitFirstLayoutModifier
                // Both fields are nulled after use, so a second call finds nothing to unregister
                // or complete.
                node.handle?.unregister()
                node.handle = null
                modifier.lock?.makeCompleting(Unit)
                modifier.lock = null
            }
        }
        return Unit
    }
}
