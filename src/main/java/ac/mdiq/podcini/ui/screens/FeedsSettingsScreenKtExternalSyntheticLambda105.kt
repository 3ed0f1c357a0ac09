/*
 * Composable that draws a save button for a URL and title pair, with label content from
 * ComposableSingletonsFeedsSettingsScreenKt.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

class FeedsSettingsScreenKtExternalSyntheticLambda105(
    private val canSave: Boolean,
    private val originalUrl: String,
    private val originalTitle: String,
    private val scope: CoroutineScope,
    private val urlState: MutableState<String>,
    private val onSave: () -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val errorState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val loading = loadingState.value
        // The button is enabled only when nothing is loading, saving is allowed, and at least one
        // field differs from its original. Example: loading false, canSave true, URL unchanged and
        // title edited gives true; restoring the original title gives false.
        val enabled = !loading && canSave &&
                (urlState.value != originalUrl || titleState.value != originalTitle)
        // The click handler gets the scope and every state, but is rebuilt only when scope,
        // urlState or onSave change.
        val onClick = remember(scope, urlState, onSave) {
            FeedsSettingsScreenKtExternalSyntheticLambda136(
                scope, loadingState, onSave, urlState, titleState, errorState
            )
        }
        TextButton(
            onClick = onClick,
            enabled = enabled,
            content = ComposableSingletonsFeedsSettingsScreenKt.lambda_697319827
        )
    }
}
