/*
 * Composes one Tab per action group, Listen first and then Library, and marks as selected the tab
 * whose group equals selectedGroup. Each tab's label comes from EpisodeActionSheetLambda24 for its
 * group.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.lyrics.LyricsPanelLambda60
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class EpisodeActionSheetLambda5(
    val selectedGroup: EpisodeActionGroup,
    val onSelect: Function1<EpisodeActionGroup, Unit>
) {
    @Composable
    operator fun invoke() {
        for (group in listOf(EpisodeActionGroup.Listen, EpisodeActionGroup.Library)) {
            val selected = group == selectedGroup
            // Each tab's click handler is a LyricsPanelLambda60 built from onSelect, that group
            // and 1. It is remembered per onSelect and group, so the handler is kept until either
            // of them changes.
            val onClick = remember(onSelect, group) {
                LyricsPanelLambda60(onSelect, group, 1)
            }
            Tab(
                selected = selected,
                onClick = onClick,
                text = { EpisodeActionSheetLambda24(group)() }
            )
        }
    }
}
