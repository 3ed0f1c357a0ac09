/*
 * Draws the online feed screen's top bar. It is a Material 3 TopAppBar whose title and navigation
 * icon come from separate composable lambdas built from the view model, with a thin divider drawn
 * over its bottom edge.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.lyrics.LyricsPanelLambda21

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Keeps the view model and a shared mutable state to pass to the title lambda. The view model also
 * goes to the navigation icon lambda.
 */
class OnlineFeedScreenLambda7(private val vm: OnlineFeedVM,
                              private val state: MutableState<Any?>) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        Box {
            TopAppBar(title = OnlineFeedScreenLambda16(vm, state, 0), navigationIcon = LyricsPanelLambda21(vm, 2))
            // Aligned to BottomCenter inside the Box, the divider overlays the app bar's lower
            // edge instead of stacking below it. It spans the full width in the theme's
            // outlineVariant color.
            HorizontalDivider(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(), thickness = DividerDefaults.Thickness, color = MaterialTheme.colorScheme.outlineVariant)
        }
    }
}
