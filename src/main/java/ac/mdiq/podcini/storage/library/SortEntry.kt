/*
 * Plain data class holding an id, an optional feed id and several value fields.
 */
package ac.mdiq.podcini.storage.library

data class SortEntry(val id: Long, val feedId: Long?, val text: String, val number: Long, val speed: Double, val disc: Int, val track: Int)
