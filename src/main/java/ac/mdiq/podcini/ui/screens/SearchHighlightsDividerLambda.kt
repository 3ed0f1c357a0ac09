/*
 * Draws a lazy-list item made of a padded divider followed by a browse row. The row's label comes
 * from the search_highlights string, and its click calls a handler built from onSelect.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class SearchHighlightsDividerLambda(private val onSelect: Function1<*, *>) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            HorizontalDivider(
                Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                0.0f,
                0L,
                composer,
                6,
                6,
            )
            // The label is read from resources on every pass through the body.
            val label = stringResource(R.string.search_highlights, composer)
            val function = onSelect
            // The click handler is rebuilt only when onSelect changes or nothing is stored yet.
            // Otherwise the row keeps receiving the same handler instance.
            val functionChanged = composer.changed(function)
            var onClick = composer.rememberedValue()
            if (functionChanged || onClick == Composer.Empty) {
                onClick = `UnifiedLibraryScreenKt$$ExternalSyntheticLambda183`(function)
                composer.updateRememberedValue(onClick)
            }
            // Only the label and the click handler are supplied. Every other argument stays null
            // or false.
            LibraryBrowseRow(label, null, false, null, null, onClick as () -> Unit, composer, 0, 30)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
