/*
 * Draws a downward-arrow icon at a fixed 24 dp, labelled for accessibility with the
 * listening_hide_player string, and takes no parameters or state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun CurrentItemPlayerIcon() {
    // The explicit size overrides the drawable's own dimensions, and screen readers announce the
    // content description.
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.baseline_arrow_downward_24),
        contentDescription = stringResource(R.string.listening_hide_player),
        modifier = Modifier.size(24.dp),
    )
}
