/*
 * A composable label that shows the localized volume adaptation string; it holds no state and
 * takes no input.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class PrefVolumeAdaptationLabel {
    @Composable
    operator fun invoke() {
        Text(stringResource(R.string.volume_adaptation))
    }
}
