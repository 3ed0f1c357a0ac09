/*
 * Holds the current group and the selection callback and, when invoked, composes EpisodeActionTabs
 * with them.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class EpisodeActionSheetLambda6(
    val group: EpisodeActionGroup,
    val onSelect: Function1<EpisodeActionGroup, Unit>
) {
    @Composable
    operator fun invoke() {
        EpisodeActionTabs(group, onSelect)
    }
}
