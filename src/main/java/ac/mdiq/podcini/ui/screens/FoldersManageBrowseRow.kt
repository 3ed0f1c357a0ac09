/*
 * Draws a lazy-list row labelled for folder management; its click sets the held dialog-open state
 * to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class FoldersManageBrowseRow(
    val foldersDialogOpen: MutableState<Boolean>,
    val folders: List<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
            val label = stringResource(R.string.folders_manage)
            // The two checks are joined with a non-short-circuit or, so both calls run and each
            // records its value in the composer. A new folders list object therefore also rebuilds
            // the click handler, just as a changed state does.
            val invalid = composer.changed(foldersDialogOpen) or composer.changedInstance(folders)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = { foldersDialogOpen.value = true }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            LibraryBrowseRow(label, onClick = onClick as () -> Unit)
        } else composer.skipToGroupEnd()
    }
}
