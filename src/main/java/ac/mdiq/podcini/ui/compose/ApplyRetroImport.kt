/*
 * Runs RetroTagImport.apply on the current session and stores the session it returns, with busy
 * held true for the whole call. Any exception sets error, and finally clears busy on both paths.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.tags.RetroImportSession
import ac.mdiq.podcini.storage.tags.RetroTagImport
import androidx.compose.foundation.text.`TextFieldDelegate$Companion$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun applyRetroImport(
    busy: MutableState<Boolean>,
    importSession: MutableState<RetroImportSession>,
    coroutineScope: CoroutineScope,
    onChange: (RetroImportSession) -> Unit,
    error: MutableState<Boolean>
) {
    busy.value = true
    try {
        val session = importSession.value
        val callback = `TextFieldDelegate$Companion$$ExternalSyntheticLambda0`(coroutineScope, onChange, importSession, 1)
        importSession.value = RetroTagImport.apply(session, callback)
    } catch (_: Exception) {
        // The assignment comes after apply, so the session state keeps its old value when apply
        // throws.
        error.value = true
    } finally {
        busy.value = false
    }
}
