/*
 * Composes the body of a choice dialog: an optional search field, a message when nothing matches,
 * and a lazily built list of the filtered choices. The search text lives in the shared
 * MutableState, so edits in the field write state.value, and reading it here makes this body
 * recompose.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class ArchiveChoiceDialogLambda3(
    private val list: ArrayList<*>,
    private val state: MutableState<String>,
    private val filteredChoices: List<*>,
    private val selectedIndex: Int,
    private val function: (Any?) -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Capping the column at 480 dp keeps long lists scrolling inside the LazyColumn
            // instead of growing the dialog.
            Column(
                modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The field appears for more than seven choices or while the query is non-empty;
                // five choices with an empty query show no field, eight always show it.
                if (list.size > 7 || state.value.length > 0) {
                    ChoiceSearchField(state.value, { state.value = it })
                }
                // The LazyColumn below is still composed when this message shows.
                if (filteredChoices.isEmpty()) {
                    Text(
                        text = stringResource(R.string.ux_no_choices),
                        color = LocalColorScheme.current.onSurfaceVariant,
                    )
                }
                // The list content is rebuilt only when one of these four keys changes; otherwise
                // recompositions reuse the same instance.
                val content = remember(filteredChoices, list, selectedIndex, function) {
                    ArchiveChoiceDialogLambda6(selectedIndex, list, filteredChoices, function)
                }
                // weight(1f, false) gives the list the remaining height without forcing it to fill
                // the column.
                LazyColumn(
                    modifier = Modifier.weight(1.0f, false),
                    content = content,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
