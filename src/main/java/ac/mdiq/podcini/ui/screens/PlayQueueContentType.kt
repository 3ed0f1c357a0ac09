/*
 * Content-type lambda for play queues: every in-range index yields null, so all rows share one
 * content type.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue

class PlayQueueContentType(private val items: List<PlayQueue>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            items[index]
            return null
        }
    }
