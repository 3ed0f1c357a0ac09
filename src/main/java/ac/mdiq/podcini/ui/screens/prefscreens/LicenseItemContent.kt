/*
 * Draws one license entry as a padded column: the title of the license at the current index, then
 * two text buttons whose click handlers are remembered across recompositions. The index state is
 * read here and also handed to both handlers together with the license list, so a handler that
 * changes it changes which license is drawn on the next recomposition. The other three states are
 * passed only to the second handler.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.compose.getTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LicenseItemContent(
        @JvmField val index: MutableIntState,
        @JvmField val state1: MutableState<*>,
        @JvmField val state2: MutableState<*>,
        @JvmField val state3: MutableState<*>,
        @JvmField val licenses: SnapshotStateList<`PrefsScreenKt$LicensesScreen$LicenseItem`>
    ) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, i: Int) {
            // The body runs unless the flag bits report nothing changed and the composer allows
            // skipping; for i=2, (2 and 3)=2, so skipping is allowed.
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                val modifierPadding = Modifier.padding(16.dp)
                Column(
                    modifier = modifierPadding,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Companion.Start
                ) {
                    var ind = index.intValue
                    // Indexing the list with index.intValue throws if the value falls outside 0
                    // until licenses.size, so whatever updates index must keep it in that range.
                    val license = licenses[ind]

                    Text(
                        text = license.title,
                        color = getTextColor(),
                        style = MaterialTheme.typography.titleLarge
                    )

                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Companion.Start
                    ) {
                        // The first handler is built only when its slot is still empty and reused
                        // afterwards; it holds the list and index state objects rather than their
                        // current values, so it sees later updates without being rebuilt.
                        var indexAction = composer.rememberedValue()
                        if (indexAction === Composer.Empty) {
                            indexAction = PrefsScreenLambda52(licenses, index)
                            composer.updateRememberedValue(indexAction)
                        }
                        TextButton(
                            onClick = indexAction as () -> Unit,
                            content = `ComposableSingletons$PrefsScreenKt`.`lambda$-786230592`
                        )
                        // The second handler is rebuilt whenever the composer reports that state1
                        // changed, so it always captures the current state1; otherwise the
                        // remembered instance is reused.
                        val stateChanged = composer.changed(state1)
                        var updateAction = composer.rememberedValue()
                        if (stateChanged || updateAction === Composer.Empty) {
                            updateAction = PrefsScreenLambda53(
                                index,
                                state2,
                                state1,
                                state3,
                                licenses
                            )
                            composer.updateRememberedValue(updateAction)
                        }
                        TextButton(
                            onClick = updateAction as () -> Unit,
                            content = `ComposableSingletons$PrefsScreenKt`.`lambda$2085648425`
                        )
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
