/*
 * Supplies the text label in a row for an action button, choosing the string from the button type
 * and the isLocal flag.
 */
package ac.mdiq.podcini.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class ActionButtonLabel(private val types: ButtonTypes, private val isLocal: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Order matters: a local DELETE gets its own string ahead of the fallback, CANCEL always uses
     * the cancel-download text, and every other type uses its labelRes.
     */
    private val label: @Composable () -> Unit = {
        Text(text = stringResource(when {
                types == ButtonTypes.DELETE && isLocal -> R.string.archive_delete_local
                types == ButtonTypes.CANCEL -> R.string.archive_cancel_download
                else -> types.labelRes
            }
        ))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // At runtime a composable lambda takes the composer and the change flags
        (label as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
