/*
 * Behaviour is chosen by classId. 0 stores a Boolean in the captured state. 1 applies a captured
 * episode filter to the feeds in feedsToSet during a realm write. Any other id returns the negated
 * BooleanArray entry at the node's elementIdx.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.ui.screens.feedsToSet

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.MutableRealm

import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

class PlaybackLambda27(private val captured: Any, private val classId: Byte) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                val b = p1 as Boolean
                state.value = b
                Unit
            }
            1 -> {
                val filter = captured as EpisodeFilter
                val realm = p1 as MutableRealm
                // findLatest gives the realm's live copy of each feed, and feeds it returns null
                // for are skipped.
                feedsToSet.forEach { feed -> realm.findLatest(feed)?.episodeFilter = filter }
                Unit
            }
            else -> {
                !(captured as BooleanArray)[(p1 as XmlOrderNode).elementIdx]
            }
        }
    }
}
