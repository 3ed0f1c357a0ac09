/*
 * Wraps the import label in a two-argument function whose role is picked by classId: 0 draws the
 * label into the caller's composition, and any other byte compares the two arguments for equality.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class ImportExportLabelLambda(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every byte other than 0 reaches the equality branch, where two nulls compare equal.
        return when (classId) {
            0.toByte() -> {
                // p1 is the caller's Composer, p2 its change flags
                @Suppress("UNCHECKED_CAST")
                (label as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                Unit
            }
            else -> p1 == p2
        }
    }

    private companion object {
        val label: @Composable () -> Unit = {
            Text(stringResource(R.string.combo_import_label))
        }
    }
}
