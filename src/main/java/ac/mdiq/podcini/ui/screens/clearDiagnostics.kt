/*
 * Clears stored diagnostics, then nulls the preview so stale text disappears.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.AppDiagnostics

import androidx.compose.runtime.MutableState

suspend fun clearDiagnostics(previewState: MutableState<String?>) {
    AppDiagnostics.clear()
    previewState.value = null
}
