/*
 * Wraps a check icon, with the contentDescription passed in, as a composable function object that
 * takes a Composer and change flags.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class CheckIconLambda(private val contentDescription: String) : Function2<Composer, Int, Unit> {
    /**
     * Built once per instance and kept, so every invoke runs the same content with the description
     * fixed at construction.
     */
    private val content: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Check, contentDescription = contentDescription)
    }

    // Runs the composable content with the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p1: Int) {
        (content as (Composer, Int) -> Unit)(composer, p1)
    }
}
