/*
 * Draws the auto-mirrored back arrow and uses the given string resource as its accessibility
 * content description.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
private fun LyricsBackIcon(labelRes: Int) {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(labelRes))
}
