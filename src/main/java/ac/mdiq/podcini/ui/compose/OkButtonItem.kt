/*
 * Supplies a single OK button as composable content for a lazy list item; pressing it runs the
 * onClick given to the constructor. As in the other content classes, invoke casts the composable
 * body to a three-argument function and forwards the item scope, composer and change flags.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

class OkButtonItem(private val onClick: () -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val content: @Composable LazyItemScope.() -> Unit = {
        TextButton(onClick = onClick) {
            // android.R.string.ok is the platform's own label, so it follows the device language
            // without an app string.
            Text(stringResource(android.R.string.ok))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(bottomSheetColumn: LazyItemScope, composer: Composer, changed: Int) {
        // At runtime a composable lambda takes the composer and the change flags as extra arguments
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(bottomSheetColumn, composer, changed)
    }
}
