/*
 * Suspends in a loop, waking every ten seconds to call onSave when textChanged is set.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Saves the edited comment every 10 seconds while auto-save is on and the text has changed
 */
suspend fun CommentEditingAutoSave(autoSave: Boolean, onSave: () -> Unit, textChanged: MutableState<Boolean>) {
    // When disabled, returns at once, so no save ever runs.
    if (!autoSave) return
    delay(10000.toDuration(DurationUnit.MILLISECONDS))
    while (true) {
        if (textChanged.value) onSave()
        // Cleared even without a save, so only later edits trigger the next one.
        textChanged.value = false
        if (!autoSave) return
        delay(10000.toDuration(DurationUnit.MILLISECONDS))
    }
}
