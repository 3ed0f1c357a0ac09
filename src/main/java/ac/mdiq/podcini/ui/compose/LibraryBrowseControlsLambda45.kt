/*
 * Draws a string resource as plain text, where label is the resource id; when shouldExecute
 * returns false, skipToGroupEnd keeps the earlier text instead of resolving it again.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

internal class LibraryBrowseControlsLambda45(private val label: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(
                (changed and 3) != 2,
                changed and 1
            )
        ) Text(text = stringResource(label)) else composer.skipToGroupEnd()
    }
}
