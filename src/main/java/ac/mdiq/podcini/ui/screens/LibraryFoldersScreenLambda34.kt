/*
 * Item content for one folder in a lazy list: it draws a text button labelled by
 * LibraryFoldersScreenLambda46(folder), and a click calls onSelect with a folders destination that
 * carries this folder's id and name.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class LibraryFoldersScreenLambda34 (private val onSelect: (LibraryDestination) -> Unit, private val folder: LibraryFolder) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        if (p2!!.shouldExecute((p3 and 17) != 16, p3 and 1)) {
            // The click handler is rebuilt when either onSelect or folder changes, so a reused
            // item never reports the previous folder.
            val changed = p2.changed(onSelect) or p2.changedInstance(folder)
            var onClick = p2.rememberedValue()
            if (changed || onClick === Composer.Companion.Empty) {
                onClick = LibraryFoldersScreenLambda45(onSelect, folder, 0)
                p2.updateRememberedValue(onClick)
            }
            ButtonKt.TextButton(onClick as () -> Unit, null, false, null, null, null, rememberComposableLambda(-981659723, true, LibraryFoldersScreenLambda46(folder), p2), p2, 805306368, 510)
        } else p2.skipToGroupEnd()
    }
}
