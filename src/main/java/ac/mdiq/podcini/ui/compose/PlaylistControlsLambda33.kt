/*
 * Provides a two-argument callback with two roles. Id 0 treats the arguments as a composer and
 * change flags and draws a text button that runs the captured dismiss action. Other ids read the
 * second argument as AppPrefs and store the captured string as its last version, ignoring the
 * first argument.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class PlaylistControlsLambda33(private val captured: Any?, private val classId: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val onDismissState = captured as () -> Unit
                val dismissButton: @Composable () -> Unit = {
                    TextButton(onClick = onDismissState, content = `ComposableSingletons$PlaylistControlsKt`.`lambda$111443755`)
                }
                // A composable lambda runs on the JVM as a function of the composer and the change flags.
                (dismissButton as (Composer, Int) -> Unit)(p0 as Composer, p1 as Int)
            }
            else -> {
                val version = captured as String
                (p1 as AppPrefs).lastVersion = version
            }
        }
        return Unit
    }
}
