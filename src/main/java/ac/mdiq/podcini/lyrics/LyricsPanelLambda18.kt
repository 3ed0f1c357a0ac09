/*
 * Renders the scrollable body of a lyrics lookup: a progress bar while a lookup runs, a message
 * when it produced no options, and one clickable list item per option. showProgress and lookup are
 * read during composition, so changing either one redraws the column. The other states are only
 * handed to each item's click callback.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class LyricsPanelLambda18(private val showProgress: MutableState<Boolean>,
                          private val lookup: MutableState<Lookup>,
                          private val localLyrics: MutableState<*>,
                          private val editTitle: MutableState<String>,
                          private val editIndex: MutableIntState,
                          private val showEditDialog: MutableState<Boolean>) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
            // The scroll position is remembered in this slot, so it survives recomposition of the
            // list.
            val scrollState = rememberScrollState(composer)
            Column(modifier = Modifier.verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
                if (showProgress.value) {
                    LinearProgressIndicator(composer = composer)
                }
                if (!showProgress.value && lookup.value.options.isEmpty()) {
                    Text(text = stringResource(if (lookup.value.failed) R.string.lyrics_lookup_failed else R.string.lyrics_empty, composer),
                        composer = composer)
                }
                for (resp in lookup.value.options) {
                    // The click callback is rebuilt whenever resp is a different instance than on
                    // the last pass, so a list refreshed with new option objects never clicks
                    // through to a stale option.
                    val changedInstance = composer.changedInstance(resp)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === Composer.Companion.Empty) {
                        onClick = LyricsPanelLambda63(resp, localLyrics, lookup, editTitle, editIndex, showEditDialog)
                        composer.updateRememberedValue(onClick)
                    }
                    // Both content lambdas are built from the same option and are remembered under
                    // fixed keys.
                    @Suppress("UNCHECKED_CAST")
                    ListItem(rememberComposableLambda(813762448, true, LyricsPanelLambda64(resp, 0), composer),
                        Modifier.clickable(onClick = onClick as Function0<Unit>),
                        rememberComposableLambda(-2136858093, true, LyricsPanelLambda65(resp), composer),
                        null, null, null, composer, 3078, 500)
                }
            }, composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
