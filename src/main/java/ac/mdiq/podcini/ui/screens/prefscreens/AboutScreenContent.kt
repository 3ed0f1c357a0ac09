/*
 * Shows AboutScreen when navigation reaches a PFNav.About destination.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.Composable

class AboutScreenContent {
    @Composable
    operator fun invoke(
        key: PFNav.About,
    ) {
        AboutScreen()
    }
}
