/*
 * Draws the episode actions icon from episodeRowPainter(0) when called with a Composer and change
 * mask. Its content description is formatted from archive_episode_actions with the captured
 * episode title.
 */
package ac.mdiq.podcini.ui.compose

import studio.beldavan.podcini.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

internal class ArchiveUiLambda42(
    private val captured: String,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer

        // The mask is only forwarded to the icon body.
        val changed = p2 as Int

        val episodeTitle = captured
        val content: @Composable () -> Unit = {
            Icon(painter = episodeRowPainter(0), contentDescription = stringResource(R.string.archive_episode_actions, episodeTitle))
        }
        // Runs the composable body with the composer handed in by the caller.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
        return Unit
    }
}
