/*
 * Lays out three text buttons in a flow row for the folder import controls, each enabled from the
 * importing flag, whether folders are selected and the import status. Each rememberedValue call
 * reads the next cached slot, so the three handlers are fetched in a fixed order; the first is
 * cached once and the other two are rebuilt when the coroutine scope instance changes.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class LibraryFoldersScreenLambda53(
    val foldersSelected: Boolean,
    val coroutineScope: CoroutineScope,
    val doImportForFolders: MutableState<Boolean>,
    val doImportStatus: State<String?>,
    val showImportConfirmDialog: MutableState<Boolean?>
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        flowRowScope: FlowRowScope,
        composer: Composer,
        changed: Int
    ) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val importing = doImportForFolders.value
            // The first button is usable only when no import runs and no folders are selected,
            // e.g. importing false and foldersSelected false enables it.
            val enabled = !importing && !foldersSelected
            var onClick = composer.rememberedValue()
            val empty = Composer.Empty
            // This handler captures nothing, so it is cached once and never rebuilt.
            if (onClick === empty) {
                onClick = LibraryFoldersScreenLambda2()
                composer.updateRememberedValue(onClick)
            }
            ButtonKt.TextButton(onClick as Function0<*>, null, enabled, null, null, null,
                ComposableSingletonsLibraryFoldersScreen.leftButtonContent, composer, 805306374, 506)

            // The second button needs selected folders, no running import and a status other than
            // "stopping"; a null status counts as not stopping.
            val enabled2 = !doImportForFolders.value && foldersSelected && doImportStatus.value != "stopping"
            val scopeChanged = composer.changedInstance(coroutineScope)
            var onClick2 = composer.rememberedValue()
            if (scopeChanged || onClick2 === empty) {
                onClick2 = LibraryFoldersScreenLambda3(coroutineScope, doImportForFolders, showImportConfirmDialog)
                composer.updateRememberedValue(onClick2)
            }
            ButtonKt.TextButton(onClick2 as Function0<*>, null, enabled2, null, null, null,
                ComposableSingletonsLibraryFoldersScreen.middleButtonContent, composer, 805306368, 506)

            // The third button ignores the selection and needs only no running import and no
            // "stopping" status; its handler is case 0 of LibraryFoldersScreenLambda4, which runs
            // the folder operation.
            val enabled3 = !doImportForFolders.value && doImportStatus.value != "stopping"
            val scopeChanged2 = composer.changedInstance(coroutineScope)
            var onClick3 = composer.rememberedValue()
            if (scopeChanged2 || onClick3 === empty) {
                onClick3 = LibraryFoldersScreenLambda4(coroutineScope, doImportForFolders, showImportConfirmDialog, 0)
                composer.updateRememberedValue(onClick3)
            }
            ButtonKt.TextButton(onClick3 as Function0<*>, null, enabled3, null, null, null,
                ComposableSingletonsLibraryFoldersScreen.rightButtonContent, composer, 805306368, 506)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
