/*
 * Draws a tag command's label as text, in the theme's error colour for the remove command and in
 * onSurface for every other command.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

internal class LibraryBrowseControlsLambda38(private val command: TagCommand) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When shouldExecute returns false, as with changed = 2, where the first argument is
        // false and the low bit is 0, skipToGroupEnd keeps the previous text.
        if (composer.shouldExecute(
                (changed and 3) != 2,
                changed and 1
            )
        ) {
            Text(text = stringResource(command.label), color = if (command == TagCommand.Remove)
                MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
        } else composer.skipToGroupEnd()
    }
}
