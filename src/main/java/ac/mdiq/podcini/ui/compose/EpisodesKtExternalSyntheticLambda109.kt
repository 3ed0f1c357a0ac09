/*
 * Composable content that lists an episode's related episodes in an EpisodeLazyColumn. It also
 * passes the column an action built from that episode and kept across recompositions.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.compose.runtime.Composer
import okio.`GzipSource$$ExternalSyntheticBUOutline0`

class EpisodesKtExternalSyntheticLambda109(private val episode: Episode) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs only when the change bits allow it; otherwise the whole group is skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (AppDiagnostics.debugEnabled) {
                `GzipSource$$ExternalSyntheticBUOutline0`.m("episode.related: ", episode.related.size, "Debug",
                    "ComposeEpisodes", null)
            }
            // Takes a list snapshot of the related collection for the column.
            val list = episode.related.toList()
            val changedInstance = composer.changedInstance(episode)
            var remembered = composer.rememberedValue()
            // The action is rebuilt only when the episode instance changes or nothing is
            // remembered yet. Otherwise the earlier instance is reused, so the argument stays the
            // same object.
            if (changedInstance || remembered == Composer.Empty) {
                remembered = `EpisodesKt$RelatedEpisodesDialog$3$2$1`(episode, null)
                composer.updateRememberedValue(remembered)
            }
            EpisodeLazyColumn(list, null, false, null, null, 0, 2, false, true, false, null, null, null,
                null, false, false, false, null, remembered as Function3<*, *, *, *>, false, false, null, 0, false, null, null, null,
                null, composer, 100663296, 24576, 0, 268156606)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
