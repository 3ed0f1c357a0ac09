/*
 * The click handler is built from pendingFolder, busy, result and scope, and the composer keeps it
 * between passes, while the enabled flag is recomputed on every pass from the current state
 * values. The headline is a shared singleton composable, and the supporting content is a
 * remembered composable lambda built from prefs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.MainActivityLambda20
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

import kotlinx.coroutines.CoroutineScope

// List item that is clickable only while not busy and a custom media folder is in use
class LibraryFoldersScreenLambda27(
    val scope: CoroutineScope,
    val pendingFolder: MutableState<LibraryDestination?>,
    val busy: MutableState<Boolean>,
    val prefs: State<AppPrefs>,
    val result: MutableState<String?>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if (p2.shouldExecute(p3 and 0x11 != 16, p3 and 1)) {
            // Because this is read on every composition, a change to busy or to the preference
            // flag enables or disables the click without rebuilding the handler.
            val it = !busy.value && prefs.value.useCustomMediaFolder
            // Only scope and pendingFolder are checked, so the handler keeps the busy and result
            // state objects it was first built with; both checks always run because or does not
            // short-circuit.
            val changed = p2.changedInstance(scope) or p2.changed(pendingFolder)
            var remembered = p2.rememberedValue()
            if (changed || remembered === Composer.Companion.Empty) {
                remembered = LibraryFoldersScreenLambda51(pendingFolder, busy, result, scope)
                p2.updateRememberedValue(remembered)
            }
            ListItem(`ComposableSingletons$LibraryFoldersScreenKt`.`_lambda$_1372693987`, Modifier.clickable(it, null, null, remembered as Function0<Unit>), rememberComposableLambda((-1175322950), true,
                MainActivityLambda20(prefs, 1), p2),
                null, null, null, p2, 3078, 500)
        } else p2.skipToGroupEnd()
    }
}
