/*
 * Composable label that resolves a string resource and a vector resource by id and shows both as a
 * browse label.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

class MusicBrowseControlsLambda18(val labelRes: Int, val iconRes: Int) {
    @Composable
    operator fun invoke() {
        // Both ids must name existing resources, and they are resolved again on every composition.
        val label = stringResource(labelRes)
        val vector = iconRes
        MusicBrowseLabel(label, ImageVector.vectorResource(vector))
    }
}
