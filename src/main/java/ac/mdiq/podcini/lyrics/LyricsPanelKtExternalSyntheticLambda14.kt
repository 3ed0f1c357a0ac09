/*
 * Holds six pieces of lyrics panel state and renders the lookup results when called with a
 * composer and change flags. The list only reads loading and lookup. Each item's click handler is
 * built by LyricsPanelKtExternalSyntheticLambda72 and receives editing, lookup, editText,
 * selectedIndex and showMenu. Each item's title comes from Lambda73 with class id 0, and its
 * supporting text comes from Lambda74.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda14 (
    val loading: MutableState<Boolean>, val lookup: MutableState<Lookup> ,
    val editing: MutableState<Any?>, val editText: MutableState<Any?>,
    val selectedIndex: MutableIntState, val showMenu: MutableState<Any?>
) : Function2<Any?, Any?, Any> {

    // Scrollable column: progress bar while loading, a message when nothing was found, then one item per result
    private val content: @Composable () -> Unit = {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            if (loading.value) LinearProgressIndicator()
            // The message appears only when loading is false and there are no options. If failed
            // is set, the failure text is shown; otherwise the empty-result text is shown.
            if (!loading.value && lookup.value.options.isEmpty())
                Text(stringResource(if (lookup.value.failed) R.string.lyrics_lookup_failed else R.string.lyrics_empty))
            for (lyrics in lookup.value.options) {
                @Suppress("UNCHECKED_CAST")
                val onClick = remember(lyrics) {
                    LyricsPanelKtExternalSyntheticLambda72(lyrics, editing, lookup, editText, selectedIndex, showMenu) as () -> Unit
                }
                ListItem(
                    headlineContent = { LyricsPanelKtExternalSyntheticLambda73(lyrics, 0).invoke(currentComposer, 0) },
                    modifier = Modifier.clickable(onClick = onClick),
                    supportingContent = { LyricsPanelKtExternalSyntheticLambda74(lyrics).invoke(currentComposer, 0) }
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        // the compiled composable lambda takes the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(p1, p2)
        // The content's own return value is dropped, so the caller always gets Unit.
        return Unit
    }
}
