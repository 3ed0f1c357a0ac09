/*
 * Builds one of two dialog pieces, chosen by classId when the instance is made: classId 0 renders
 * a cancel Action whose click callback is created once and remembered, and any other classId
 * renders the given string as a padded, label-styled Text. Both branches take the Composer and the
 * change flags as their two arguments, and they skip their body when the composer reports nothing
 * to redraw.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

class LyricsPanelLambda12(private val value: Any, private val classId: Byte) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            0.toByte() -> {
                val expanded = value as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bits of changed feed shouldExecute; when it returns false, the existing
                // content is kept through skipToGroupEnd instead of being emitted again.
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
                    var onCancel = composer.rememberedValue()
                    if (onCancel === Composer.Companion.Empty) {
                        // Remembering the callback keeps the same instance across recompositions,
                        // so Action sees an unchanged parameter; when invoked, the callback writes
                        // an empty string into the captured state.
                        onCancel = LyricsPanelLambda46(expanded, 0)
                        composer.updateRememberedValue(onCancel)
                    }
                    @Suppress("UNCHECKED_CAST")
                    Action(R.string.cancel_label, false, onCancel as Function0<Unit>, composer, 0x180, 0x2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val param = value as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
                    Text(text = param, style = MaterialTheme.typography.labelLarge,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp), composer = composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
