/*
 * Provides a three-argument composable lambda with two bodies. Variant 0 fills a single-choice
 * segmented button row with one button per string in the captured list, selecting the one whose
 * index matches the captured MutableIntState. Any other variant emits one lazy-list item: a
 * LibraryToolAction with a close icon and the clear-filters label, whose click handler is built
 * from the captured function and LibraryFilter. In both bodies the change flags decide whether to
 * run, and click handlers are remembered and rebuilt only when their inputs change.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.ui.compose.ArchiveUiKtExternalSyntheticLambda12
import ac.mdiq.podcini.ui.compose.LibraryBrowseControlsKtExternalSyntheticLambda72
import ac.mdiq.podcini.ui.compose.LibraryToolAction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class FeedsSettingsScreenKtExternalSyntheticLambda36(private val first: Any?, private val second: Any?, private val variant: Byte) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val labels = first as List<*>
                val selectedIndex = second as MutableIntState
                val rowScope = p1 as SingleChoiceSegmentedButtonRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // When the caller's flags carry no verdict for the row scope (both bits of 6
                // clear), the composer compares the scope itself and records 4 if it changed, 2 if
                // not.
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    for ((index, entry) in labels.withIndex()) {
                        val label = entry as String
                        // The shape depends on position. With three labels, index 0 gets the
                        // leading shape, 2 the trailing shape and 1 the middle shape.
                        val shape = SegmentedButtonDefaults.itemShape(index, labels.size, composer)
                        // Reading intValue here subscribes to the state, so a change of selection
                        // recomposes the row.
                        val selected = index == selectedIndex.intValue
                        // Using or instead of || makes both changed calls run every time, which
                        // keeps the composer's slot sequence the same on every pass.
                        val invalid = composer.changed(selectedIndex) or composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = FeedsSettingsScreenKtExternalSyntheticLambda96(index, selectedIndex)
                            composer.updateRememberedValue(onClick)
                        }
                        // The label content goes through rememberComposableLambda, so the button's
                        // content lambda keeps its identity across recompositions.
                        SegmentedButton(rowScope, selected, onClick as Function0<Unit>, shape, null, false, null, null,
                            null, null,
                            rememberComposableLambda(-420463315, true,
                                ArchiveUiKtExternalSyntheticLambda12(label, 1), composer), composer,
                            flags and 0xe, 48, 1016)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val function = first as Function1<*, *>
                val filter = second as LibraryFilter
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val label = stringResource(R.string.archive_clear_filters, composer)
                    val close = Icons.Filled.Close
                    // changed compares the function by equality, while changedInstance compares
                    // the filter by identity.
                    val invalid = composer.changed(function) or composer.changedInstance(filter)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = LibraryBrowseControlsKtExternalSyntheticLambda72(function, filter)
                        composer.updateRememberedValue(onClick)
                    }
                    LibraryToolAction(0, 4, composer, close, label, onClick as Function0<Unit>, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
