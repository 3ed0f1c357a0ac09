/*
 * Wraps a composable lambda that takes only a composer and flags, so it can serve as the content
 * of a lazy list item.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

import kotlin.Unit

class LazyItemComposable(private val content: ComposableLambdaImpl) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // The item scope and the incoming flags are ignored, and the content always receives the
        // fixed flag value 6.
        content.invoke(composer, 6)
    }
}
