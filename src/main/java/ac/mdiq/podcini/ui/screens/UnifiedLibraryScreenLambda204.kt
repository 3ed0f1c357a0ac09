/*
 * Key selector for lazy lists of podcast rows that returns each row's id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

internal class UnifiedLibraryScreenLambda204 : Function1<PodcastRow, Any?> {
    override fun invoke(row: PodcastRow): Any? {
        return row.id
    }
}
