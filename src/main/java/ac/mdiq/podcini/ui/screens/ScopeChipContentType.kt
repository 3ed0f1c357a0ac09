/*
 * Content-type lambda for scope chips: the lookup throws for an out-of-range index, and every
 * valid index gives null, so all chips share one type.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.SearchScope

class ScopeChipContentType(val items: List<Pair<SearchScope, Int>>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            items[index]
            return null
        }
    }
