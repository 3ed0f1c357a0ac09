/*
 * Draws a centered vertical stack inside a Row. It holds an optional 20 dp icon, an optional large
 * label and the required text in medium label style, with 2 dp between items.
 */
package ac.mdiq.podcini.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.ArchivePlayerRowLabel(
    @DrawableRes iconRes: Int?,
    label: String?,
    text: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null iconRes skips the icon entirely, so no empty slot or extra gap is left above the
        // label. The icon has no content description, so accessibility services treat it as
        // decorative.
        iconRes?.let { res ->
            Icon(
                imageVector = ImageVector.vectorResource(res),
                null,
                modifier = Modifier.size(20.dp)
            )
        }
        label?.let {
            Text(
                it,
                style = MaterialTheme.typography.labelLarge
            )
        }
        // The text is always drawn and center-aligned, so wrapped lines stay centered under the
        // icon.
        Text(
            text = text,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center
        )
    }
}
