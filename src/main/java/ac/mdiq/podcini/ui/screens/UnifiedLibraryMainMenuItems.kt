/*
 * Shows five entries of a dropdown menu, with a divider between the third and the fourth. Each
 * entry's click handler is built from the shared states openSs and openTm; the second also uses
 * folderPicker. Handlers are cached in the composer's slot table. Each block checks whether the
 * states it captures changed, builds a new handler only then or on first composition, and passes
 * it to DropdownMenuItem. Remembered values are read back by position, so the five blocks must run
 * in the same order on every pass.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.EpisodesMenuAction82
import ac.mdiq.podcini.ui.compose.EpisodesMenuAction83

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Entries of the library screen's main overflow menu; each click handler is remembered
 * until one of the states it captures changes.
 */
internal class UnifiedLibraryMainMenuItems(
    private val folderPicker: ManagedActivityResultLauncher<*, *>,
    private val openSs: MutableState<Boolean>,
    private val openTm: MutableState<Boolean>) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, composer: Composer, p3: Int) {
        // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd below keeps
        // the entries from the previous pass and leaves all five blocks' slots untouched.
        if (composer.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            val firstChanged = composer.changed(openSs)
            var firstRemembered = composer.rememberedValue()
            // Composer.Empty marks the first composition, when no handler is stored yet. A changed
            // openSs also forces a new handler, so a click never acts on a stale state object.
            if (firstChanged || firstRemembered == Composer.Empty) {
                val tmp = EpisodesMenuAction82(openSs, 1)
                composer.updateRememberedValue(tmp)
                firstRemembered = tmp
            }
            val firstOnClick = firstRemembered as Function0<Unit>
            DropdownMenuItem(UnifiedLibraryScreenSingletons._lambda_1900839633, firstOnClick, null, null, false, null, null, composer, 6, 508)
            // This uses `or` rather than `||` so that both changed calls always run. Each call
            // records its argument in the slot table, and skipping one would shift every later
            // slot.
            val secondChanged = composer.changed(openSs) or composer.changedInstance(folderPicker)
            var secondRemembered = composer.rememberedValue()
            if (secondChanged || secondRemembered == Composer.Empty) {
                val tmp = EpisodesMenuAction83(folderPicker, openSs, 1)
                composer.updateRememberedValue(tmp)
                secondRemembered = tmp
            }
            val secondOnClick = secondRemembered as Function0<Unit>
            DropdownMenuItem(UnifiedLibraryScreenSingletons._lambda_169707034, secondOnClick, null, null, false, null, null, composer, 6, 508)
            // The last three handlers capture both openSs and openTm, so a change to either one
            // rebuilds them.
            val thirdChanged = composer.changed(openSs) or composer.changed(openTm)
            var thirdRemembered = composer.rememberedValue()
            if (thirdChanged || thirdRemembered == Composer.Empty) {
                val tmp = UnifiedLibraryMenuAction85(openSs, openTm)
                composer.updateRememberedValue(tmp)
                thirdRemembered = tmp
            }
            val thirdOnClick = thirdRemembered as Function0<Unit>
            DropdownMenuItem(UnifiedLibraryScreenSingletons._lambda_1577917785, thirdOnClick, null, null, false, null, null, composer, 6, 508)
            // The divider splits the first three entries from the last two.
            HorizontalDivider(null, 0f, 0L, composer, 0, 7)
            val fourthChanged = composer.changed(openSs) or composer.changed(openTm)
            var fourthRemembered = composer.rememberedValue()
            if (fourthChanged || fourthRemembered == Composer.Empty) {
                val tmp = UnifiedLibraryMenuAction86(openSs, openTm)
                composer.updateRememberedValue(tmp)
                fourthRemembered = tmp
            }
            val fourthOnClick = fourthRemembered as Function0<Unit>
            DropdownMenuItem(UnifiedLibraryScreenSingletons.lambda_1308838760, fourthOnClick, null, null, false, null, null, composer, 6, 508)
            val fifthChanged = composer.changed(openSs) or composer.changed(openTm)
            var fifthRemembered = composer.rememberedValue()
            if (fifthChanged || fifthRemembered == Composer.Empty) {
                val tmp = UnifiedLibraryMenuAction87(openSs, openTm)
                composer.updateRememberedValue(tmp)
                fifthRemembered = tmp
            }
            val fifthOnClick = fifthRemembered as Function0<Unit>
            DropdownMenuItem(UnifiedLibraryScreenSingletons._lambda_99371991, fifthOnClick, null, null, false, null, null, composer, 6, 508)
        } else {
            composer.skipToGroupEnd()
        }
        return
    }
}
