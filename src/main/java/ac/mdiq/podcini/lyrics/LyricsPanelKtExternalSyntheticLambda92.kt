/*
 * Composable that passes a string resource id and click handler to LyricMenuItem.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable

@Composable
fun LyricsPanelKtExternalSyntheticLambda92(stringId: Int, onClick: () -> Unit) {
    LyricMenuItem(stringId, onClick)
}
