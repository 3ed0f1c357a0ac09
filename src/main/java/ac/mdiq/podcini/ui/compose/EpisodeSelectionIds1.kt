/*
 * The sequence block that yields the ids of the episodes in a selection, one by one, for callers
 * that collect them with iterator { }.
 */
package ac.mdiq.podcini.ui.compose

class EpisodeSelectionIds1(private val selection: EpisodeSelection, private val unused: Any?) : suspend (SequenceScope<Any?>) -> Unit {
    override suspend fun invoke(scope: SequenceScope<Any?>) {
        for (e in selection) scope.yield(e.id)
    }
}
