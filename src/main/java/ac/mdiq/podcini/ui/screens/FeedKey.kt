/*
 * Maps an index to the key function's result for the feed at that position.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed

class FeedKey(private val key: (Any?) -> Any, private val items: List<Feed>) : (Int) -> Any {
        override fun invoke(index: Int): Any = key(items[index])
    }
