/*
 * Holds a row's title, icon resource, four flags and click handler, and when invoked composes
 * EpisodeActionRow with them in that same order.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class EpisodeActionSheetLambda12(
    val title: String,
    val iconRes: Int,
    val flag1: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val flag4: Boolean,
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        EpisodeActionRow(title, iconRes, flag1, flag2, flag3, flag4, onClick)
    }
}
