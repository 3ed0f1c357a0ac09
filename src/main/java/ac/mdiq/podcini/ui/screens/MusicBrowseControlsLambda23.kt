/*
 * Resolves a string and a vector icon from resource ids and shows both through MusicBrowseLabel.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

@Composable
fun MusicBrowseResourceLabel(textRes: Int, iconRes: Int) {
    MusicBrowseLabel(stringResource(textRes), ImageVector.vectorResource(iconRes))
}
