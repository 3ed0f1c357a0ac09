/*
 * Composable content with three captured boolean states that draws one FilterOption row for each:
 * unfinished, favourites and archive downloads. Each row takes its label from string resources and
 * its selected flag from its state, and passes a toggle handler remembered for that state. The
 * three rememberedValue calls read slots in a fixed order, so adding, removing or reordering rows
 * changes which cached value each call returns.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.LogsVM1ExternalSyntheticLambda1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class PlaylistControlsKtExternalSyntheticLambda59(
    private val unfinishedState: MutableState<Boolean>,
    private val favouritesState: MutableState<Boolean>,
    private val archiveDownloadsState: MutableState<Boolean>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        // When shouldExecute declines, skipToGroupEnd keeps all three rows from the previous
        // composition.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val unfinishedLabel = stringResource(R.string.library_unfinished, composer)
            // Reading value here subscribes this block, so flipping any of the three states
            // recomposes it.
            val unfinishedSelected = unfinishedState.value
            val unfinishedChanged = composer.changed(unfinishedState)
            var unfinishedToggle = composer.rememberedValue()
            // A new toggle is built only when Composer.changed reports a different state object or
            // nothing is cached yet. A change in the state's value alone reuses the old toggle,
            // which still refers to the same state.
            if (unfinishedChanged || unfinishedToggle == Composer.Empty) {
                unfinishedToggle = PlaylistControlsKtExternalSyntheticLambda79(unfinishedState)
                composer.updateRememberedValue(unfinishedToggle)
            }
            // The trailing 0 is the changed-flags argument, so FilterOption works out for itself
            // which inputs differ.
            FilterOption(unfinishedLabel, unfinishedSelected, unfinishedToggle as () -> Unit, composer, 0)
            val favouritesLabel = stringResource(R.string.library_favourites, composer)
            val favouritesSelected = favouritesState.value
            val favouritesChanged = composer.changed(favouritesState)
            var favouritesToggle = composer.rememberedValue()
            if (favouritesChanged || favouritesToggle == Composer.Empty) {
                favouritesToggle = PlaylistControlsKtExternalSyntheticLambda80(favouritesState)
                composer.updateRememberedValue(favouritesToggle)
            }
            FilterOption(favouritesLabel, favouritesSelected, favouritesToggle as () -> Unit, composer, 0)
            val archiveDownloadsLabel = stringResource(R.string.archive_downloads, composer)
            val archiveDownloadsSelected = archiveDownloadsState.value
            val archiveDownloadsChanged = composer.changed(archiveDownloadsState)
            var archiveDownloadsToggle = composer.rememberedValue()
            if (archiveDownloadsChanged || archiveDownloadsToggle == Composer.Empty) {
                // The third toggle is built from a class given a byte selector of 1, not from one
                // of the two classes used above. It is cached under the same rule.
                archiveDownloadsToggle = LogsVM1ExternalSyntheticLambda1(archiveDownloadsState, 1.toByte())
                composer.updateRememberedValue(archiveDownloadsToggle)
            }
            // This is the last of the three slots, so it must stay after the favourites row to
            // keep its cached toggle.
            FilterOption(archiveDownloadsLabel, archiveDownloadsSelected, archiveDownloadsToggle as () -> Unit, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
