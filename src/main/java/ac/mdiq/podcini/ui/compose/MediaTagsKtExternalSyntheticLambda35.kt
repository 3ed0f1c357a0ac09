/*
 * Supplies column content that shows a tag tree editor over the given tags, wiring the editor's
 * change callback to a handler built from the tags, the two states and the three callbacks. The
 * handler is remembered in the composition, so the same instance is reused across recompositions.
 * It is rebuilt only when one of its compared inputs changed, or when nothing is remembered yet.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class MediaTagsKtExternalSyntheticLambda35(
    val tags: Set<*>,
    val onDismiss: () -> Unit,
    val onChange: (Any?) -> Unit,
    val items: List<*>,
    state: MutableState<*>,
    val onUpdate: (Any?) -> Unit,
    val mutableState: MutableState<*>
) : Function3<ColumnScope, Composer, Int, Unit> {
    val state: State<*> = state

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless the changed bits under 0x11 equal 16, which means the inputs are
        // known to be unchanged. For example, changed = 16 gives false, so the group may be
        // skipped, while 17 or 0 gives true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val tagList = listOf(tags)
            val tagsChanged = composer.changedInstance(tags) or composer.changed(0)
            val stateChanged = tagsChanged or composer.changed(state)
            val onUpdateChanged = stateChanged or composer.changed(onUpdate)
            val onChangeChanged = onUpdateChanged or composer.changed(onChange)
            val itemsChanged = onChangeChanged or composer.changedInstance(items)
            val invalid = itemsChanged or composer.changed(onDismiss)
            var callback = composer.rememberedValue()
            // Any changed input or an empty slot forces a new handler, so the editor never keeps a
            // handler that closes over old tags or callbacks.
            if (invalid || callback === Composer.Empty) {
                val lambda = MediaTagsKtExternalSyntheticLambda43(tags, state, mutableState, onUpdate, onChange, items, onDismiss)
                composer.updateRememberedValue(lambda)
                callback = lambda
            }
            // The third and fourth arguments are false here, unlike the call in
            // MediaTagsKtExternalSyntheticLambda42, which passes true and a selectable flag.
            @Suppress("UNCHECKED_CAST")
            MediaTagsKt.TagTreeEditor(tagList, onDismiss, false, false, null, callback as Function2<Any?, Any?, Unit>, composer, 0, 28)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
