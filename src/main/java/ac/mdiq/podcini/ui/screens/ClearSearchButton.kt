/*
 * Composes the trailing clear button of the search field. The button appears only while the filter
 * text is non-empty. Its click handler is a ClearSearchQuery built from the current destination
 * and callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer

class ClearSearchButton(private val destination: LibraryDestination, private val function: (LibraryDestination?) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (destination.filter.text.isNotEmpty()) {
                composer.startReplaceGroup(1070033310)
                val function = function
                // The handler is remembered and rebuilt only when the callback or destination
                // changes, so recompositions with the same inputs reuse the same instance.
                val changed = composer.changed(function) or composer.changedInstance(destination)
                var onClear = composer.rememberedValue()
                if (changed || onClear == Composer.Empty) {
                    onClear = ClearSearchQuery(destination, function)
                    composer.updateRememberedValue(onClear)
                }
                IconButtonKt.IconButton(onClear as () -> Unit, null, false, null, null,
                    `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_483900180`, composer, 1572864, 62
                )
            } else {
                // The empty branch still opens a group so that both branches share the single
                // endReplaceGroup below.
                composer.startReplaceGroup(-1188541425)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
