/*
 * Builds a composable row-content lambda whose one Byte field, fixed at construction, picks which
 * localized label it draws each time Compose calls it inside a RowScope.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Row label content: the add-shortcut text for id 0, the text-to-speech text otherwise. */
class ShortcutsActivityLambda2(val classId: Byte) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        when (classId) {
            // Only an id of exactly 0 shows the add-shortcut text; any other byte, negative ones
            // included, falls through to the text-to-speech text.
            0.toByte() -> { Text(text = stringResource(id = R.string.add_shortcut)) }
            else -> { Text(text = stringResource(id = R.string.TTS_now)) }
        }
    }
}
