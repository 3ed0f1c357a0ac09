/*
 * Bundles queue items, an unshuffled item list and ordered excluded ids.
 */
package ac.mdiq.podcini.storage.model

data class PlaylistQueueChange(val items: ArrayList<PlaylistQueueItem>, val unshuffled: List<PlaylistQueueItem>, val excluded: LinkedHashSet<Long>)
