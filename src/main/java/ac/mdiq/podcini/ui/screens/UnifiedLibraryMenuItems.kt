/*
 * Fills a dropdown menu column with five items in a fixed order, with a divider after the third.
 * Every click handler receives the menu's expanded state. The launcher goes only to the second
 * item, and the filter state to the last three.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Declared as a ColumnScope extension, so it can only be called inside such a scope, for example a
 * DropdownMenu's content.
 */
@Composable
fun ColumnScope.UnifiedLibraryMenuItems(
        expandedState: MutableState<Boolean>,
        launcher: ManagedActivityResultLauncher<Unit, Nothing?>,
        filterState: MutableState<EpisodeFilter>,
) {
    DropdownMenuItem(
        text = `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_1460637794`,
        onClick = { UnifiedLibraryHide(expandedState) }
    )
    DropdownMenuItem(
        text = `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_393820395`,
        onClick = { UnifiedLibraryLaunch(launcher, expandedState) }
    )
    // episodesVmAction is called by its fully qualified name from the compose package.
    DropdownMenuItem(
        text = `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_1304700138`,
        onClick = { ac.mdiq.podcini.ui.compose.episodesVmAction(expandedState, filterState) }
    )
    HorizontalDivider()
    DropdownMenuItem(
        text = `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$2079387415`,
        onClick = { UnifiedLibraryFourth(expandedState, filterState) }
    )
    DropdownMenuItem(
        text = `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$1168507672`,
        onClick = { UnifiedLibraryFifth(expandedState, filterState) }
    )
}
