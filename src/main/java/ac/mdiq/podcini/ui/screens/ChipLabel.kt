/*
 * Renders a chip label as text looked up from a string resource id.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun ChipLabel(label: Int) { Text(stringResource(label)) }
