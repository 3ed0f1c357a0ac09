/*
 * Maps a list index to the supplied key function's result for the play queue at that index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue

class PlayQueueKey(private val key: (Any?) -> Any, private val items: List<PlayQueue>) : (Int) -> Any {
        override fun invoke(index: Int): Any = key(items[index])
    }
