/*
 * Pairs a composable label for the navigation-shortcut menu item with a callback that stores
 * queued episode actions. One class serves both roles, and its byte id chooses which one runs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.SyncPrefs
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import org.json.JSONArray
import studio.beldavan.podcini.R

/**
 * The label reads "set" when no pin exists yet and "remove" when one does, matching what clicking
 * the item will do.
 */
private val shortcutLabel: @Composable (LibraryPin?) -> Unit = { pin ->
    Text(stringResource(if (pin == null) R.string.navigation_shortcut_set else R.string.navigation_shortcut_remove))
}

/**
 * With id 0, captured must be a LibraryPin or null, and the class renders the label. With any
 * other id, captured must be a JSONArray, and the class writes it into the sync prefs.
 */
class UnifiedLibraryScreenLambda80(private val captured: Any?, private val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(classId.toInt()) {
            0 -> {
                var pin = this.captured as LibraryPin?
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bits 0 and 1 of the change flags equal 2 when the caller reports no change. Only
                // then may the composer skip running the label.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // At runtime a composable lambda takes the Composer and the change flags as trailing arguments
                    @Suppress("UNCHECKED_CAST")
                    (shortcutLabel as (LibraryPin?, Composer, Int) -> Unit)(pin, composer, 0)
                } else {
                    // When the label is skipped, the composer keeps the text it emitted earlier.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                var entries = this.captured as JSONArray
                p1 as MutableRealm
                p2 as SyncPrefs
                // The whole array is stored as one JSON string, replacing any earlier value. The
                // MutableRealm argument is only checked by the cast above.
                p2.QUEUED_EPISODE_ACTIONS = entries.toString()
                return Unit
            }
        }
    }
}
