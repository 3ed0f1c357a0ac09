/*
 * Draws a lazy-list row whose click sets the held MutableState to true; any code reading that
 * state then sees the change.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class AddUrlBrowseRow(
    val addUrlDialogOpen: MutableState<Boolean>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
            val label = stringResource(R.string.media_add_url)
            val stateChanged = composer.changed(addUrlDialogOpen)
            var onClick = composer.rememberedValue()
            // The remembered onClick is replaced only when the state object differs from the last
            // composition or no lambda is stored yet. Otherwise the same lambda is passed on, so
            // LibraryBrowseRow gets a stable click handler.
            if (stateChanged || onClick === Composer.Empty) {
                onClick = { addUrlDialogOpen.value = true }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            LibraryBrowseRow(label, onClick = onClick as () -> Unit)
        } else composer.skipToGroupEnd()
    }
}
