/*
 * Stores a title and content block so invoke can call FilterSection again with the given Composer
 * and the fixed flag value 49.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

class FilterSectionCall12(
    val title: String,
    val content: ComposableLambdaImpl,
    changed: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        FilterSection(title, content, p1, updateChangedFlags(49))
    }
}
