/*
 * Holds two callbacks. One stores each EpisodeState it receives in a state. The other is a
 * traversal visitor that collects the prefetch state of each node it visits into a list held in an
 * ObjectRef, creating the list on the first hit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

internal class StateOrPrefetchCollector(
    private val episodeState: MutableState<EpisodeState>
) : Function1<EpisodeState, Unit> {
    override fun invoke(it: EpisodeState): Unit {
        episodeState.value = it
    }
}

private class PrefetchStateCollector(
    private val prefetchStates: Ref.ObjectRef<MutableList<LazyLayoutPrefetchState>?>
) : Function1<TraversableNode, TraverseDescendantsAction> {
    override fun invoke(traversableNode: TraversableNode): TraverseDescendantsAction {
        // Every visited node is cast, so the traversal must reach only
        // TraversablePrefetchStateNode instances.
        val prefetchState = (traversableNode as TraversablePrefetchStateNode).prefetchState
        var element = prefetchStates.element
        if (element != null) {
            element.add(prefetchState)
        } else {
            element = mutableListOf(prefetchState)
        }
        prefetchStates.element = element
        // Skipping the subtree keeps only the outermost prefetch node on each branch, while
        // siblings are still visited.
        return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
}
