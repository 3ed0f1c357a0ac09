/*
 * Wraps LibraryEmptyMessage(first, second) in an object that can be invoked with a Composer and
 * changed flags, so it fits where a composable slot is expected.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class EmptyMessageContent(private val first: Int, private val second: Int, private val unused: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * Built once per instance, so the two values are fixed at construction.
     */
    private val content: @Composable () -> Unit = {
        LibraryEmptyMessage(first, second)
    }

    // Once compiled, a composable lambda is a function of (Composer, changed flags)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
