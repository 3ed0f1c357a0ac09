/*
 * Content-type lambda over the group list. Reading items[index] keeps the bounds check, and every
 * entry reports the null type.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Stable

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class ChipContentType(val items: MutableList<String>): Function1<Int, Any?> {
    // All entries share the default (null) content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
