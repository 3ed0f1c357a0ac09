/*
 * Row content for a position entry: a bookmark icon, an 8 dp gap, then the captured position
 * formatted by durationStringAdapt. Because it runs in a RowScope, the three children are laid out
 * side by side in that order.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.utils.durationStringAdapt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class ArchivePlayerDurationItem(private val position: Long) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The null contentDescription means accessibility services treat the icon as decorative
        // and skip it.
        Icon(imageVector = ImageVector.vectorResource(R.drawable.archive_bookmark), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        // The position is narrowed from Long to Int before it is formatted.
        Text(text = position.toInt().durationStringAdapt())
    }
}
