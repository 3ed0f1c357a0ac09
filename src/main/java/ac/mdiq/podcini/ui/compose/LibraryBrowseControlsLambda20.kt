/*
 * Offers the media kinds as a single choice, pairing each stored key with its display label and
 * passing filter.kind as the current value.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Single choice of the media kind to browse. */
internal class LibraryBrowseControlsLambda20(
    private val filter: LibraryFilter,
    private val state: MutableState<LibraryFilter>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The keys are fixed, and their order is the on-screen order; a filter.kind outside this
        // list matches none of the options.
        val destination: List<Pair<String, String>> = listOf(
            "all",
            "podcast",
            "music",
            "audiobook",
            "video",
            "audio"
        ).map { Pair(it, libraryKindName(it)) }
        // Selections are handled by LibraryBrowseControlsLambda28, built from the same filter and
        // state.
        FilterSingleChoice(
            destination,
            filter.kind,
            LibraryBrowseControlsLambda28(filter, state)
        )
    }
}
