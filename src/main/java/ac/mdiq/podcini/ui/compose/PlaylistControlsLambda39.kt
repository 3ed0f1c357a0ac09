/*
 * Renders a playlist's cleanup setting from one Boolean state, either as a temporary/permanent
 * choice or as a single switch, then shows a hint that matches the current value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * choiceMode picks the control, but both write to the same cleanupExplicit, so true means
 * temporary in choice mode and remove completed in switch mode.
 */
@Composable
fun CleanupConfigSection(cleanupExplicit: MutableState<Boolean>, choiceMode: Boolean) {
    if (choiceMode) {
        val options = listOf(
            "temporary" to stringResource(R.string.browse_temp_playlist),
            "permanent" to stringResource(R.string.browse_permanent_playlist)
        )
        // true maps to temporary and false to permanent; the callback maps back by comparing with
        // temporary, so any other key stores false.
        val cleanupChoice = if (cleanupExplicit.value) "temporary" else "permanent"
        FilterSingleChoice(options, cleanupChoice, onChoiceChanged = { cleanupExplicit.value = it == "temporary" })
    } else LabelSwitch(R.string.playlist_remove_completed, 0, switchOnChanged = { cleanupExplicit.value = it }, initialState = cleanupExplicit.value)
    // The hint reads the state directly, so it recomposes whenever either control changes it.
    Text(if (cleanupExplicit.value) stringResource(R.string.playlist_cleanup_hint) else stringResource(R.string.playlist_keep_hint),
        style = MaterialTheme.typography.bodySmall)
}
