/*
 * A submit action that schedules a preferences edit carrying text on the IO scope and then clears
 * the input field.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.RealmDBKt
import androidx.compose.runtime.`CompositionLocalKt$$ExternalSyntheticLambda1`
import androidx.compose.runtime.MutableState

internal class UnifiedLibraryScreenLambda36(
    private val prefsState: MutableState<*>,
    private val inputState: MutableState<String>,
    private val text: String): Function0<Any> {
    override fun invoke(): Unit {
        val edit = `CompositionLocalKt$$ExternalSyntheticLambda1`(text, 1.toByte())
        // The edit runs asynchronously on the IO scope, so it may finish after invoke has
        // returned.
        RealmDBKt.runOnIOScope(`UnifiedLibraryScreenKt$UnifiedLibraryScreen$preferencesEdit$1`(edit, prefsState, null))
        // The input is cleared right away without waiting for the edit, so the field empties even
        // if the edit has not finished.
        inputState.value = ""
    }
}
