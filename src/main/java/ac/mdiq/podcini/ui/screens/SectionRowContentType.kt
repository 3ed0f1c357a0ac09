/*
 * Content-type lambda over a mutable list of tag strings that reports null for every index, so all
 * rows share one type.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Stable

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class SectionRowContentType(val items: MutableList<String>): Function1<Int, Any?> {
    // All entries share the default (null) content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
