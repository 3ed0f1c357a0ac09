/*
 * Renders the play or pause icon at 28 dp for the captured playing value. The content description
 * is the matching string resource, and the group is skipped when the composer allows it.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class LyricsPanelLambda6(private val playing: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
            // The icon and label are chosen from the same flag, so they always agree. When playing
            // is true, the pause drawable gets the archive_pause label; when false, the play
            // drawable gets archive_play.
            val resId = if (playing) R.drawable.ic_pause else R.drawable.ic_play_48dp
            val labelId = if (playing) R.string.archive_pause else R.string.archive_play
            Icon(ImageVector.vectorResource(resId, 6, p1), stringResource(labelId, p1), Modifier.size(28.dp), Color(0UL), p1, 384, 8)
        } else p1.skipToGroupEnd()
    }
}
