/*
 * Draws one localized text; the RowScope receiver means it can only be called inside a Row's
 * content lambda.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Row content showing the [R.string.TTS_now] label. */
@Composable
fun RowScope.PlayerReadingPreviewTtsNow() {
    // The string is looked up when composing, so it follows the current locale.
    Text(stringResource(R.string.TTS_now))
}
