/*
 * For classId 0, builds an EpisodeSnapshotPagingSource over the shared realm and the target
 * episode list. Otherwise, wraps the builder held in the target MutableState in a new
 * LazyGridIntervalContent.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.library.EpisodeSnapshotPagingSource
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

class EpisodesVMLambda4(private val target: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                val localList = target as List<Episode>
                // Each call constructs a new source object over the same list.
                EpisodeSnapshotPagingSource(realm, localList)
            }
            else -> LazyGridIntervalContent((target as MutableState<*>).value as LazyGridScope.() -> Unit)
        }
    }
}
