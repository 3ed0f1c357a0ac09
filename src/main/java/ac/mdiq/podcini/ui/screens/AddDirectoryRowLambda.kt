/*
 * A single lazy-list item that shows the add-directory row and starts an activity-result launcher
 * that takes and returns a nullable Uri.
 */
package ac.mdiq.podcini.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class AddDirectoryRowLambda(private val launcher: ManagedActivityResultLauncher<Uri?, Uri?>) : Function3<LazyItemScope?, Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: LazyItemScope?, p2: Composer?, p3: Int) {
        // Rendering follows the same mask test on p3 and 17. When the group is skipped, the
        // launcher is not bound to a new row.
        if (p2!!.shouldExecute(p3 and 17 != 16, p3 and 1)) {
            LibraryBrowseRow(stringResource(R.string.library_add_directory), onClick = {
                launcher.launch(null)
                return@LibraryBrowseRow
            })
            return
        }
        p2.skipToGroupEnd()
    }

}
