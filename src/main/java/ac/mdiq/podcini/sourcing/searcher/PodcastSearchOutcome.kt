/*
 * Bundles search results with the list of failed sources and the number of sources that succeeded.
 */
package ac.mdiq.podcini.sourcing.searcher

data class PodcastSearchOutcome(
        val results: ArrayList<*>,
        val failedSources: ArrayList<*>,
        val successfulSources: Int,
)
