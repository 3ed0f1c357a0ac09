/*
 * Renders up to three dropdown menu items inside a column scope. Every item's click handler is
 * kept in a composer slot and rebuilt only when something it captures changes. All three handlers
 * hold the shared menuExpanded state, and the third also captures onSelect and destination. When
 * the composer allows skipping, the whole body is skipped and the items emitted earlier stay as
 * they are.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt

// Menu entries, each shown only when its flag is set.
class UnifiedLibraryScreenKtLambda134(private val showFirstItem: Boolean, private val showSecondItem: Boolean, private val counter: MutableIntState, private val showThirdItem: Boolean,
                                      private val onSelect: (Any?) -> Unit, private val destination: LibraryDestination, private val menuExpanded: MutableState<Boolean>,
                                      private val dialogOpen: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Runs the body only when the changed bits or the composer require it; otherwise
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (showFirstItem) {
                // Each shown branch opens a replace group with its own key, and each hidden branch
                // opens one with a different key. The shared endReplaceGroup below therefore
                // always has a group to close, and shown and hidden states never reuse each
                // other's slots.
                composer.startReplaceGroup(109556484)
                val cached = composer.rememberedValue()
                val onClick: Any?
                onClick = if (cached === Composer.Empty) {
                    // No invalidation key is checked, so the handler built on first composition is
                    // reused from then on; it holds the MutableState objects themselves rather
                    // than their current values.
                    UnifiedLibraryScreenKtLambda178(menuExpanded, dialogOpen, 0.toByte()).also { it ->
                        composer.updateRememberedValue(it)
                    }
                } else cached
                AndroidMenu_androidKt.DropdownMenuItem(
                    `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_642501739`,
                    onClick as Function0<Unit>,
                    null,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    54,
                    508
                )
            } else composer.startReplaceGroup(-898599048)
            composer.endReplaceGroup()
            if (showSecondItem) {
                composer.startReplaceGroup(109561676)
                // changed(counter) compares the state holder, not its int value, so the handler is
                // rebuilt only when a different state object is passed in.
                val invalid = composer.changed(counter)
                val cached = composer.rememberedValue()
                val onClick: Any?
                onClick = if (invalid || cached === Composer.Empty) {
                    UnifiedLibraryScreenKtLambda179(counter, menuExpanded).also { it ->
                        composer.updateRememberedValue(it)
                    }
                } else cached
                AndroidMenu_androidKt.DropdownMenuItem(
                    `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_713133748`,
                    onClick as Function0<Unit>,
                    null,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
            } else composer.startReplaceGroup(-898430408)
            composer.endReplaceGroup()
            if (showThirdItem) {
                composer.startReplaceGroup(109567420)
                // The item text is a remembered composable lambda over destination, so it
                // recomposes with destination without being recreated.
                val text = ComposableLambdaKt.rememberComposableLambda(-1488229299, true,
                    UnifiedLibraryScreenKtLambda180(
                        destination
                    ), composer)
                // Bitwise or, not ||, makes both checks run. Each changed call records its
                // argument in the slot table, and short-circuiting would skip one and shift the
                // slots read after it.
                val invalid = composer.changed(onSelect) or composer.changedInstance(destination)
                val cached = composer.rememberedValue()
                val onClick: Any?
                onClick = if (invalid || cached === Composer.Empty) {
                    UnifiedLibraryScreenKtLambda181(
                        onSelect, destination, menuExpanded
                    ).also { it -> composer.updateRememberedValue(it) }
                } else cached
                AndroidMenu_androidKt.DropdownMenuItem(
                    text,
                    onClick as Function0<Unit>,
                    null,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
                // Unlike the first two items, this branch closes its own group instead of falling
                // through to a shared endReplaceGroup.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-898144712)
                composer.endReplaceGroup()
            }
        } else composer.skipToGroupEnd()
    }
}
