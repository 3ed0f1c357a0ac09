/*
 * Picks one of two unrelated behaviours from classId, sharing one captured value between them.
 * What captured, first and second hold depends on the id, so each branch casts them to its own types,
 * and a mismatch throws ClassCastException only when that branch runs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// Serves two lambdas: classId 0 shows the tag scope label, any other id drops an episode from the download list.
internal class UnifiedLibraryScreenLambda182(
    private val captured: Any?,
    private val classId: Byte
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override operator fun invoke(first: Any?, second: Any?) {
        when (classId.toInt()) {
            0 -> {
                val browsingDestination = captured as LibraryDestination
                // The label comes from filter.descendants: true selects the including-subtags
                // string and false the this-tag-only string. Nothing else on the destination
                // affects it.
                val content: @Composable () -> Unit = {
                    val browseDescendantsLabel: String = if (browsingDestination.filter.descendants) {
                        stringResource(R.string.browse_including_subtags)
                    } else {
                        stringResource(R.string.browse_this_tag_only)
                    }
                    Text(
                        text = browseDescendantsLabel,
                    )
                }
                // Runs the composable content with the caller's composer.
                (content as (Composer, Int) -> Unit)(first as Composer, second as Int)
            }
            else -> {
                // Here first is ignored and second must be the AppAttribs whose episodeIdsToDownload
                // holds the id. The captured episode supplies only that id.
                val episode = captured as Episode
                (second as AppAttribs).episodeIdsToDownload.remove(episode.id)
            }
        }
    }
}
