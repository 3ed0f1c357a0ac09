/*
 * Renders one folder row of a lazy list as a Material ListItem built from the folder at the given
 * index. It reads the app preferences to flag the folder that is the active custom media folder.
 * It hands the shared dialog and busy states, the picker launcher and the visit callback to
 * FolderTrailingLambda, so the trailing controls can change them. Rows skip recomposition when the
 * item scope and index are unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

internal class FolderItemContent(
    private val items: kotlin.collections.List<LibraryFolder>,
    private val prefs: androidx.compose.runtime.State<AppPrefs>,
    private val visit: (LibraryDestination) -> kotlin.Unit,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val offerMove: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    private val reconnect: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    private val picker: androidx.activity.compose.ManagedActivityResultLauncher<kotlin.Array<kotlin.Any?>?, kotlin.Any?>,
    private val busy: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    private val error: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    private val remove: androidx.compose.runtime.MutableState<kotlin.Boolean>,
) : kotlin.jvm.functions.Function4<androidx.compose.foundation.lazy.LazyItemScope, kotlin.Int, androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override operator fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, index: kotlin.Int, composer: androidx.compose.runtime.Composer, changed: kotlin.Int) {
        @kotlin.Suppress("NAME_SHADOWING") var changed = changed
        // Example: if changed arrives as 0 and the composer reports neither the scope nor the
        // index as changed, these two checks set it to 2 or 16, which is 18. A caller that already
        // filled these bits skips both composer queries.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer.changed(itemScope))) 4 else 2)
        }
        if ((changed and 48) == 0) {
            changed = changed or (if ((composer.changed(index))) 32 else 16)
        }
        // Skip recomposition when neither the scope nor the index changed
        if (composer.shouldExecute(changed and 147 != 146, changed and 1)) {
            val folder = items[index]
            composer.startReplaceGroup(-1943280590)
            // The per-row removal flag is created once and then kept in the composer's remembered
            // slot while this row stays in composition. It is separate from the shared remove
            // state passed in.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Companion.Empty) {
                remembered = mutableStateOf(false)
                composer.updateRememberedValue(remembered)
            }
            val removeFolder = remembered as androidx.compose.runtime.MutableState<kotlin.Boolean>
            val prefsState = prefs
            val currentPrefs = prefsState.value
            // A folder counts as custom only when the preference is on and the stored URI equals
            // this folder's download URI.
            val isCustom = currentPrefs.useCustomMediaFolder && currentPrefs.customMediaUri == folder.downloadUri
            val title = androidx.compose.runtime.internal.rememberComposableLambda(
              296455665,
              true,
              FolderTitleLambda(folder),
              composer,
            )
            val supporting = androidx.compose.runtime.internal.rememberComposableLambda(
              -948687090,
              true,
              FolderSupportingLambda(folder, isCustom),
              composer,
            )
            val errorState = error
            val removeState = remove
            val pickerLauncher = picker
            val currentFolder = folder
            val offerMoveState = offerMove
            val reconnectState = reconnect
            val busyState = busy
            val visitAction = visit
            val scope = coroutineScope
            // The title, supporting and trailing slots are remembered composable lambdas. The
            // trailing slot gets both the row-local removeFolder flag and the shared remove state.
            ListItem(
              title,
              null,
              supporting,
              null,
              androidx.compose.runtime.internal.rememberComposableLambda(
                -1778782260,
                true,
                FolderTrailingLambda(
                  currentFolder,
                  pickerLauncher,
                  removeFolder,
                  offerMoveState,
                  reconnectState,
                  busyState,
                  errorState,
                  removeState,
                  visitAction,
                  scope,
                  isCustom,
                ),
                composer,
              ),
              null,
              composer,
              199686,
              470,
            )
            // This must pair with the startReplaceGroup above on the executing path. The skip path
            // jumps to the group end instead.
            composer.endReplaceGroup()
        } else { composer.skipToGroupEnd() }
    }
}
