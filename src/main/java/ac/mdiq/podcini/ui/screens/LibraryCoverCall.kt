/*
 * Captures the arguments of one LibraryCover call, so the cover can be composed again from them
 * through a plain (Composer, Int) function.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.Unit

internal class LibraryCoverCall(
    private val title: String,
    private val subtitle: String,
    private val imageUrl: String,
    private val onClick: () -> Unit,
    changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * title, subtitle, imageUrl and onClick are fixed at construction, so new values need a new
     * instance.
     */
    private val content: @Composable () -> Unit = {
        LibraryCover(title, subtitle, imageUrl, onClick)
    }

    // Runs LibraryCover again with the captured arguments; flag 1 forces it to recompose
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
