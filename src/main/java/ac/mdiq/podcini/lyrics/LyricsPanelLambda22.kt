/*
 * Draws a multi-line text field for editing lyrics, bound to the text state, with a loading
 * indicator and a loading flag that follow showLoading. The field spans the full width and its
 * height stays between 160 and 340 dp. Its change callback captures both the text state and
 * showLoading.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LyricsPanelLambda22(private val text: MutableState<String>,
                          private val showLoading: MutableState<Boolean>) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
            val currentText = text.value
            val isLoading = showLoading.value
            // The indicator content is null whenever showLoading is false, so nothing is drawn in
            // its place.
            val loadingIndicator = if (showLoading.value) `ComposableSingletons$LyricsPanelKt`.`lambda$49284947` else null
            val modifier = Modifier.fillMaxWidth().heightIn(160.dp, 340.dp)
            var onValueChange = composer.rememberedValue()
            // The callback is remembered once, so it keeps capturing these same two state objects
            // on every recomposition.
            if (onValueChange === Composer.Companion.Empty) {
                onValueChange = LyricsPanelLambda66(text, showLoading)
                composer.updateRememberedValue(onValueChange)
            }
            val label = `ComposableSingletons$LyricsPanelKt`.`_lambda$_82428992`
            @Suppress("UNCHECKED_CAST")
            OutlinedTextField(currentText, onValueChange as Function1<String, Unit>, modifier, false, null, label, null, null, null, null, loadingIndicator,
                isLoading, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8376248)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
