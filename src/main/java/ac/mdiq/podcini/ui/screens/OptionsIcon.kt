/*
 * Shows a vertical three-dot options icon whose accessibility description names the destination.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
fun OptionsIcon(destTitle: String) {
    // destTitle fills the format argument of the context_destination_options string.
    Icon(Icons.Filled.MoreVert, stringResource(R.string.context_destination_options, destTitle))
}
