/*
 * Draws a lazy-list row that opens a directory picker. On click it launches the held
 * activity-result launcher with a null input Uri. When shouldExecute returns false, the whole body
 * is skipped.
 */
package ac.mdiq.podcini.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class AddDirectoryBrowseRow(
    val launcher: ManagedActivityResultLauncher<Uri?, Uri?>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
            val label = stringResource(R.string.library_add_directory)
            val launcherChanged = composer.changedInstance(launcher)
            var onClick = composer.rememberedValue()
            // The click lambda lives in the composer's remembered slot. It is rebuilt when a
            // different launcher instance arrives, or when the slot holds Composer.Empty, as on
            // first composition.
            if (launcherChanged || onClick === Composer.Empty) {
                onClick = { launcher.launch(null) }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            LibraryBrowseRow(label, onClick = onClick as () -> Unit)
        } else composer.skipToGroupEnd()
    }
}
