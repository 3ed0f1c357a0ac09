/*
 * Supplies a lazy list item that shows a TextButton with no label, which calls onClick with null
 * when tapped. It composes on the list's composer when shouldExecute allows and otherwise skips to
 * the end of its group.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class LibraryTextButtonItem(private val onClick: (LibraryDestination?) -> Unit) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changes: Int) {
        if (composer.shouldExecute((changes and 0x11) != 16, changes and 1)) {
            // The button is composed on the composer handed in by the lazy list
            composableLambdaInstance(0, true, @Composable {
                TextButton(onClick = { onClick(null) }) {}
            }).invoke(composer, 0)
        } else composer.skipToGroupEnd()
    }
}
