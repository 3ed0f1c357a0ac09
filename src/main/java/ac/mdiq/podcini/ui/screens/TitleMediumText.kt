/*
 * Renders the given text in the theme's titleMedium style, packaged as an object invoked with a
 * Composer and changed flags so it can be passed as a composable slot.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class TitleMediumText(private val text: String) : Function2<Composer, Int, Unit> {
    /**
     * The text is captured at construction; a different title needs a new instance.
     */
    private val content: @Composable () -> Unit = {
        Text(text = text, style = MaterialTheme.typography.titleMedium)
    }

    // Once compiled, a composable lambda is a function of (Composer, changed flags)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
