/*
 * Content-type lambda for a lazy list of section names, where every index yields null.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Stable

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class SectionContentType(val items: List<String>): Function1<Int, Any?> {
    // All entries share the default (null) content type
    override fun invoke(index: Int): Any? {
        // Indexing still throws on an out-of-range index.
        items[index]
        return null
    }
}
