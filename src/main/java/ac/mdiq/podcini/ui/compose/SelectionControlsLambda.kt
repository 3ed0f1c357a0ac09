/*
 * Plays one of two roles, chosen by classId. For 0 it takes a Composer and change flags and shows
 * the text as a composable. For any other value it stores the text in AppPrefs.lastVersion.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import io.github.zentelin.krdb.MutableRealm

class SelectionControlsLambda(val text: String, val classId: Byte) : Function2<Any?, Any?, Unit> {
    private val textContent: @Composable () -> Unit = { Text(text) }

    override fun invoke(p1: Any?, p2: Any?) {
        when(classId) {
            0.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed decide skipping. For changed = 2, the first
                // argument is false, so the composer may skip the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A composable lambda is compiled to a function taking the composer and the change flags
                    @Suppress("UNCHECKED_CAST")
                    (textContent as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    // When the body is skipped, this keeps the composer's group position
                    // consistent.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val mutRealm = p1 as MutableRealm
                (p2 as AppPrefs).lastVersion = text
            }
        }
    }
}
