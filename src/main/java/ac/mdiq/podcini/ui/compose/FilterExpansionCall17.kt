package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

/**
 * Stores a title, subtitle and content block so invoke can call FilterExpansion again with the
 * given Composer and the fixed flag value 385.
 */
class FilterExpansionCall17(
    val title: String,
    val subtitle: String,
    val content: ComposableLambdaImpl,
    changed: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        FilterExpansion(title, subtitle, content, p1, updateChangedFlags(385))
    }
}
