/*
 * Writes the ids yielded by a sequence over the selection into idsState as a list. The old value
 * is replaced in one assignment, so readers see either the old list or the complete new one.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class CollectSelectionIds(val selection: EpisodeSelection, val idsState: MutableState<List<*>>) : Function0<Any?> {
    override fun invoke(): Any? {
        // Collects the ids produced by the selection's sequence into a list
        val iterator = iterator<Any?>(EpisodeSelectionIdsSequence(selection, null))
        val list: List<Any?>
        // With no ids, the result is an empty list.
        if (!iterator.hasNext()) {
            list = emptyList()
        } else {
            val first = iterator.next()
            // A single id becomes a one-element list, so only two or more ids allocate an
            // ArrayList that the loop then fills in order.
            if (!iterator.hasNext()) {
                list = listOf(first)
            } else {
                val items = ArrayList<Any?>()
                items.add(first)
                while (iterator.hasNext()) {
                    items.add(iterator.next())
                }
                list = items
            }
        }
        idsState.value = list
        return Unit
    }
}
