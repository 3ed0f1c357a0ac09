/*
 * Builds the rows of a dropdown menu: an optional pin row labelled with thirdLabel, then an up row
 * and a down row for the current entry of an ordered list of strings. Each row gets a text lambda
 * and a click handler. The handler is stored in the composer's remembered slots and rebuilt only
 * when its inputs change, so recomposition reuses the same instance. Move rows are enabled only
 * when the neighbouring position exists in the list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryPin
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlinx.coroutines.CoroutineScope

// Menu content: a pin action when a pin is given, then one entry per move direction for the current item
class ArchiveNavigationLambda13(private val pin: LibraryPin?, private val scope: CoroutineScope, private val firstLabel: String, private val secondLabel: String, private val thirdLabel: String,   private val openSearchIdx: MutableState<Int?>, private val current: String, private val listState: MutableState<List<String>>) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Runs the body unless the composer reports that nothing changed and skipping is allowed;
        // otherwise the whole group is skipped.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (pin != null) {
                composer.startReplaceGroup(781468174)
                val pinText = rememberComposableLambda(-1440127430, true, ArchiveNavigationLambda19(thirdLabel), composer)
                val pinDirty = composer.changedInstance(scope) or composer.changedInstance(pin)
                var pinClick = composer.rememberedValue()
                if (pinDirty || pinClick == Composer.Companion.Empty) {
                    pinClick = ArchiveNavigationLambda20(pin, openSearchIdx, scope)
                    composer.updateRememberedValue(pinClick)
                }
                DropdownMenuItem(pinText, pinClick as Function0<Unit>, null, false, null, null, composer, 6, 508)
            } else composer.startReplaceGroup(-1544189475)
            composer.endReplaceGroup()
            for ((delta, label) in listOf(-1 to firstLabel, 1 to secondLabel)) {
                val total = listState.value.size
                // For example, with list [a, b, c] and current b, the targets are 0 and 2 and both
                // rows are enabled; with current c, the down target is 3, which equals total, so
                // that row is disabled.
                val target = listState.value.indexOf(current) + delta
                val enabled = target >= 0 && target < total
                val text = rememberComposableLambda(-1687374628, true, ArchiveNavigationLambda21(label, 0), composer)
                val dirty = composer.changed(current) or composer.changed(delta) or composer.changedInstance(scope)
                var onClick = composer.rememberedValue()
                if (dirty || onClick == Composer.Companion.Empty) {
                    onClick = ArchiveNavigationLambda22(current, delta, listState, openSearchIdx, scope)
                    composer.updateRememberedValue(onClick)
                }
                DropdownMenuItem(text, onClick as Function0<Unit>, null, enabled, null, null, composer, 6, 476)
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
