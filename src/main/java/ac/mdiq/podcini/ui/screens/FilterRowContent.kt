/*
 * Fills the library filter row with an optional button that opens the search field, followed by a
 * count of results. The button appears only when expanded is true, and clicking it sets searchOpen
 * through ShowSearchField. The count appears only when the results state holds a value, the shown
 * results did not fail and a count is known. The count's wording depends on the result kind.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt

class FilterRowContent(private val expanded: Boolean, private val searchOpen: MutableState<Boolean>, private val results: LibraryResults, private val count: Int?, private val kind: String, private val resultsState: MutableState<LibraryResults?>) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, intValue: Int) {
        var flags = intValue
        // When the caller supplied no change information for the scope, the scope is checked here
        // and the outcome is folded into the flags before the skip decision.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        // The whole body is skipped when the composer allows it, which keeps both the button and
        // the count as last drawn.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (expanded) {
                composer.startReplaceGroup(-137277500)
                val state = searchOpen
                val changed = composer.changed(state)
                var onShowSearch = composer.rememberedValue()
                // The ShowSearchField handler is remembered and rebuilt only when the searchOpen
                // state object itself changes.
                if (changed || onShowSearch == Composer.Empty) {
                    onShowSearch = ShowSearchField(state)
                    composer.updateRememberedValue(onShowSearch)
                }
                // The button gets 12 of horizontal and 4 of vertical content padding, which keeps
                // it compact inside the flow row.
                ButtonKt.FilledTonalButton(
                    onShowSearch as () -> Unit, null, false,
                    null, null, null, PaddingValuesImpl(12.0f, 4.0f, 12.0f, 4.0f),
                    `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$2060461493`,
                    composer, 817889280, 382
                )
                composer.endReplaceGroup()
            } else {
                // An empty group keeps the group structure the same whichever branch ran.
                composer.startReplaceGroup(39704992)
                composer.endReplaceGroup()
            }
            // A null results state, a failed result or a null count each hide the count entirely.
            if (resultsState.value != null && !results.failed && count != null) {
                composer.startReplaceGroup(39784600)
                // Kind "items" picks the media-count plural and any other kind picks the generic
                // results plural. The count both chooses the plural form and fills the
                // placeholder, so a count of 1 selects the singular wording.
                val s: String =
                    StringResources_androidKt.pluralStringResource(
                        if (kind == "items") studio.beldavan.podcini.R.plurals.browse_media_count
                        else studio.beldavan.podcini.R.plurals.ux_browse_results,
                        count, arrayOf<Any>(count), composer
                    )
                // The count's alignment within the row comes from the flow row scope.
                val modifier: Modifier = with(scope) { Modifier.align(Alignment.CenterVertically) }
                // The count is drawn in the on-surface-variant colour with the small body style,
                // so it reads as secondary to the button.
                TextKt.Text_Nvy7gAk(
                    s, modifier, (composer.consume<ColorScheme>(ColorSchemeKt.getLocalColorScheme())!!).onSurfaceVariant,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume<Typography>(TypographyKt.getLocalTypography())!!).bodySmall,
                    composer, 0, 0, 131064
                )
                composer.endReplaceGroup()
            } else {
                // As with the button, an empty group keeps the structure stable when the count is
                // hidden.
                composer.startReplaceGroup(40099808)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
