/*
 * Loads diagnostics preview text into the state a screen observes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.AppDiagnostics

import androidx.compose.runtime.MutableState

suspend fun previewDiagnostics(previewState: MutableState<String?>) {
    previewState.value = AppDiagnostics.preview()
}
