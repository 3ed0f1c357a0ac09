/*
 * Backs a per-position lookup for a lazy list; indexing items means an out-of-range position
 * throws before null is returned.
 */
package ac.mdiq.podcini.ui.compose

import kotlin.jvm.functions.Function1

class RetroImportSongKey(private val items: List<Int>): Function1<Int, Any?> {
    // Content type lookup: reads the item but reports no content type
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
