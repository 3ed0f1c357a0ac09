/*
 * Content-type lambda for feed rows: any valid index gives null, so all rows share one type.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed

class FeedContentType(private val items: List<Feed>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            items[index]
            return null
        }
    }
