/*
 * Renders a text button labelled with the cancel string resource that runs the supplied click
 * handler when tapped.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
private fun TopChartScreenTextButton(onClick: () -> Unit) {
    TextButton(onClick = { onClick() }) { Text(stringResource(R.string.cancel_label)) }
}
