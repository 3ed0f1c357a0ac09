/*
 * Draws the face of a seek button: a fast-forward or rewind icon stacked above a small numeric
 * label. The forward flag picks both the icon and the accessibility text, and position feeds both
 * the text and the label.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

class CurrentItemPlayerLambda32(private val position: Int, private val forward: Boolean) : @Composable Function0<kotlin.Unit> {
    @Composable
    override fun invoke() {
        // Top arrangement with horizontal centering keeps the icon directly above its number.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            val drawable = ImageVector.vectorResource(id = if (forward) R.drawable.ic_fast_forward else R.drawable.ic_fast_rewind)
            // The position is formatted into the description, so screen readers announce the
            // amount along with the direction.
            Icon(drawable, contentDescription = if (forward) stringResource(id = R.string.archive_forward, position)
            else stringResource(id = R.string.archive_rewind, position), modifier = Modifier.size(24.dp))
            // The label is the bare number, so position 10 shows "10" with no unit.
            Text(position.toString(), style = MaterialTheme.typography.labelSmall)
        }
    }
}
