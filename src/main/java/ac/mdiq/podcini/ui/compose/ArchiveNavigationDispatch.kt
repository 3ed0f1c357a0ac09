/*
 * Kind 0 returns Unit; any other kind casts the argument to SemanticsNode, throwing on other
 * types, and returns isAccessibilityIgnoredLink().
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.isAccessibilityIgnoredLink

class ArchiveNavigationDispatch(
    private val kind: Byte,
) : Function1<Any?, Any?> {
    override operator fun invoke(p: Any?): Any? = when (kind.toInt()) {
        0 -> Unit
        else -> (p as SemanticsNode).isAccessibilityIgnoredLink()
    }
}
