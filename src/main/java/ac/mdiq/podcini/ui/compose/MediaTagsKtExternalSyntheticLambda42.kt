/*
 * Reads the current tags from tagsState and shows them in an editable TagTreeEditor. The editor
 * gets a header that is remembered from items, counter and onDismiss. Its change handler is built
 * from scope, openState, valueState, items and onDismiss, and is remembered. The handler is
 * rebuilt only when scope, items or onDismiss differ, or when nothing is stored yet.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlinx.coroutines.CoroutineScope

class MediaTagsKtExternalSyntheticLambda42(
    val onDismiss: () -> Unit,
    val selectable: Boolean,
    val scope: CoroutineScope,
    val items: List<*>,
    val tagsState: MutableState<*>,
    val counter: MutableIntState,
    val openState: MutableState<*>,
    val valueState: MutableState<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val value = tagsState.value as List<*>
            val header = rememberComposableLambda(1506972212, true,
                MediaTagsKtExternalSyntheticLambda60(items, counter, onDismiss), composer)
            val invalid = composer.changedInstance(scope) or composer.changedInstance(items) or composer.changed(onDismiss)
            var callback = composer.rememberedValue()
            if (invalid || callback === Composer.Empty) {
                val lambda = MediaTagsKtExternalSyntheticLambda61(scope, openState, valueState, items, onDismiss)
                composer.updateRememberedValue(lambda)
                callback = lambda
            }
            @Suppress("UNCHECKED_CAST")
            val onChange = callback as Function2<Any?, Any?, Unit>
            // This call passes true as the third argument along with the caller's selectable flag,
            // whereas the call in MediaTagsKtExternalSyntheticLambda35 passes false for both.
            MediaTagsKt.TagTreeEditor(value, onDismiss, true, selectable, header, onChange, composer, 24960, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
