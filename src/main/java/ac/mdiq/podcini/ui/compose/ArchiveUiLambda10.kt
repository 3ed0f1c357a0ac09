/*
 * Wraps callbacks and nav entries as composable lambdas. One is a list item holding only a text
 * button. The other renders nav entry content whose saveable state is kept per entry, so it can be
 * restored when the entry returns to composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation3.runtime.NavEntry

/** List item holding a text button that runs [onClick]; [label] is the button's content. */
internal fun textButtonItem(onClick: () -> Unit, label: @Composable RowScope.() -> Unit): @Composable LazyItemScope.() -> Unit = {
    TextButton(onClick = onClick, content = label)
}

/** Nav entry content whose saveable state is kept in [holder] under the entry's content key. */
internal fun <T : Any> saveableEntryContent(holder: SaveableStateHolder): @Composable (NavEntry<T>) -> Unit = { entry ->
    holder.SaveableStateProvider(entry.contentKey) {
        // Content runs inside the provider, so rememberSaveable calls in the entry are stored
        // under this entry's key rather than mixed with other entries.
        entry.Content()
    }
}
