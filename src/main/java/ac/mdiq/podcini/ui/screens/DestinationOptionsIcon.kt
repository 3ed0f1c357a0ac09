/*
 * Composable icon slot that draws the settings vector. Its content description is formatted from
 * context_destination_options with the label, so accessibility services announce the label.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

class DestinationOptionsIcon(val label: String) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        // The label fills the string resource's format argument.
        Icon(
            ImageVector.vectorResource(R.drawable.ic_settings),
            stringResource(R.string.context_destination_options, label)
        )
    }
}
