/*
 * Returns a podcast row's id, for callers that take a selector function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

internal class PodcastRowIdSelector : Function1<PodcastRow, Any?> {
    override operator fun invoke(row: PodcastRow): Any? = row.id
}
