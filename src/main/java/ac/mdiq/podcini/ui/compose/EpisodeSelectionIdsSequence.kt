/*
 * The sequence block that yields the ids of the episodes in a selection, one by one, for callers
 * that collect them with iterator { }.
 */
package ac.mdiq.podcini.ui.compose

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EpisodeSelectionIdsSequence(selection: EpisodeSelection, completion: Any?): suspend SequenceScope<Any?>.() -> Unit = {
    for (e in selection) yield(e.id)
}
