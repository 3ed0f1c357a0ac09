/*
 * Pairs an index with a list of untyped candidates and a flag marking the match certain.
 */
package ac.mdiq.podcini.storage.tags

data class RetroMatch(
    val index: Int,
    val candidates: ArrayList<Any>,
    val certain: Boolean
)
