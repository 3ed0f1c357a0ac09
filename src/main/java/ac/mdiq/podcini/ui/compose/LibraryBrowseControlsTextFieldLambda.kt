/*
 * Draws a full-width numeric OutlinedTextField inside a column that shows state's text. On each
 * edit it hands the input to a remembered LibraryBrowseControlsMenuLambda, which writes state and
 * state1 from filter. The label comes from LibraryBrowseControlsLabelLambda built with disabled,
 * and the field is enabled only when disabled is false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

class LibraryBrowseControlsTextFieldLambda(
    private val disabled: Boolean,
    private val state: MutableState<String>,
    private val state1: MutableState<String?>,
    private val filter: LibraryFilter
) : (Any?, Any?, Any?) -> Any?
{
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // Runs the body unless the change bits and the composer allow skipping, in which case the
        // whole group is skipped.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            val text = state.value
            val enabled = !disabled
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            val modifier = Modifier.fillMaxWidth()
            // The callback is rebuilt when state, state1 or the filter instance changed, or when
            // nothing is remembered yet on first composition; otherwise the same instance is
            // reused across recompositions.
            val inputsChanged = (composer.changed(state)) or (composer.changed(state1)) or (composer.changedInstance(this.filter))
            var onValueChange = composer.rememberedValue()
            if (inputsChanged || onValueChange === Composer.Companion.Empty) {
                onValueChange = LibraryBrowseControlsMenuLambda(this.filter, this.state, this.state1, 0.toByte())
                composer.updateRememberedValue(onValueChange)
            }
            val label = rememberComposableLambda(-325160339, true, LibraryBrowseControlsLabelLambda(disabled), composer)
            OutlinedTextField(text, onValueChange as (String) -> Unit, modifier, false, null, `ComposableSingletons$LibraryBrowseControlsKt`.`lambda$1515202528`, null, null, null, null, label, enabled, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212408)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
