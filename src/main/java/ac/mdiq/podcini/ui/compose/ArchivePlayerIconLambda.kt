/*
 * A composable content block whose branch is fixed at construction by kind.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Recomposes ArchivePlayerChoices, or draws the decrease-settings icon. */
internal class ArchivePlayerIconLambda(private val kind: Int = 1) : @Composable () -> Unit {
    /**
     * Must run inside a composition, because both branches call composable functions and read
     * resources.
     */
    @Composable
    override fun invoke() {
        // Kind defaults to 1, so a no-argument instance draws the icon. Only an explicit 0 renders
        // ArchivePlayerChoices.
        when (kind) {
            0 -> ArchivePlayerChoices()
            else -> Icon(painter = painterResource(R.drawable.ic_settings_decrease), contentDescription = stringResource(R.string.ux_settings_decrease))
        }
    }
}
