/*
 * Renders one lazy-list row for choosing a custom media folder. Each call reads the busy flag and
 * the preferences, then builds a click handler from the shared path, busy and dialog states and
 * the coroutine scope. It keeps that handler in the composer across recompositions. It passes the
 * handler through a clickable modifier to a Material ListItem, with content driven by the
 * preferences.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.PlayerUIActivityExternalSyntheticLambda2
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class LibraryFoldersItemLambda(
    private val scope: CoroutineScope,
    private val pathState: MutableState<String?>,
    private val busyState: MutableState<Boolean>,
    private val prefsState: State<AppPrefs>,
    private val dialogState: MutableState<Boolean>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When shouldExecute returns false, skipToGroupEnd skips the whole group and keeps the row
        // from the last composition.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            val isBusy = busyState.value
            // For example, busy true gives false whatever the preference says, while busy false
            // with useCustomMediaFolder true gives true.
            val customEnabled = !isBusy && prefsState.value.useCustomMediaFolder
            // The click handler is only rebuilt when the scope or the path state changes
            val invalid = composer.changedInstance(scope) or composer.changed(pathState)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on first composition, so a handler is
            // created then even without a change.
            if (invalid || onClick == Composer.Empty) {
                onClick = LibraryFoldersScreenLambda51(pathState, busyState, dialogState, scope)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = Modifier.clickable(
                enabled = customEnabled,
                onClick = onClick as () -> Unit
            )
            // The content lambda gets prefsState itself rather than its current value.
            val content = rememberComposableLambda(-1175322950, true,
                PlayerUIActivityExternalSyntheticLambda2(prefsState, 1.toByte()), composer)
            ListItem(
                ComposableSingletons.LibraryFoldersScreenKt.customFolderHeadline,
                modifier,
                content,
                null, null, null, composer, 3078, 500
            )
        } else
            composer.skipToGroupEnd()
    }
}
