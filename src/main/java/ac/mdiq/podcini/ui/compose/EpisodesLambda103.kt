/*
 * Packs two composable bodies into one Function2 selected by classId. Branch 0 draws a small
 * delete icon for a captured name and state, and its click goes to a handler remembered per name.
 * Any other branch draws captured content and then adds the library's empty message when the
 * captured results hold no media. Both branches skip their body when composition allows it, and
 * otherwise run it with the given composer.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.LibraryEmptyMessage
import ac.mdiq.podcini.ui.screens.LibraryResults
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private val deleteIcon: @Composable (String, MutableState<*>) -> Unit = { name, state ->
    Icon(Icons.Filled.Delete, stringResource(R.string.ui_delete), modifier = Modifier.size(FilterChipDefaults.IconSize).padding(start = 3.dp).clickable(
        onClick = remember(name) {
            EpisodesLambda171(state, name) as () -> Unit
        }))
}

private val noItemsMessage: @Composable () -> Unit = {
    LibraryEmptyMessage(R.string.library_no_items, R.string.browse_no_matches_hint)
}

class EpisodesLambda103 : Function2<Any?, Any?, Any?> {
    private val classId: Byte

    constructor(primary: Any, secondary: Any, classId: Byte) {
        this.primary = primary
        this.secondary = secondary
        this.classId = classId
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val name = primary as String
                val state = secondary as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2, for
                // example changed 2. skipToGroupEnd then keeps the earlier output in place of
                // running the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Composables compile to functions taking the composer and the change flags.
                    (deleteIcon as Function4<String, MutableState<*>, Composer, Int, Unit>)(name, state, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val content = primary as ComposableLambda
                val results = secondary as LibraryResults
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    content.invoke(composer, 6)
                    // The content is always drawn first, and the empty message comes after it only
                    // for an empty media list, so an empty result still shows the surrounding
                    // content.
                    if (results.media.isEmpty()) {
                        // Each outcome opens a replace group with its own key, and both close at
                        // the shared endReplaceGroup. Switching between empty and non-empty
                        // therefore swaps the group rather than reusing its slots.
                        composer.startReplaceGroup(-1898310480)
                        (noItemsMessage as Function2<Composer, Int, Unit>)(composer, 0)
                    } else {
                        composer.startReplaceGroup(1281993185)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    private val primary: Any
    private val secondary: Any
}
