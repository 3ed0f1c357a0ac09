/*
 * Searches all directories of PodcastSearcherRegistry at once and merges their results: a podcast
 * found by several directories (same podcastUrlKey) is listed once, where the directory with the
 * higher weight put it. A directory that fails is named in failedSources; the search fails only
 * when every directory failed.
 */
package ac.mdiq.podcini.sourcing.searcher

import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.utils.Loge
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.io.IOException

class CombinedSearcher : PodcastSearcher {
    override val name: String? get() = PodcastSearcherRegistry.searchers.joinToString(", ") { CombinedSearcherLambda0(0)(it) as String }

    suspend fun searchAll(query: String): PodcastSearchOutcome = coroutineScope {
        val infos = PodcastSearcherRegistry.searchers.sortedByDescending { it.weight }
        val answers = infos.map { info -> async { runCatching { info.searcher.search(query) } } }.awaitAll()
        val results = ArrayList<FeedSearchResult>()
        val failed = ArrayList<String>()
        val seen = HashSet<String>()
        answers.forEachIndexed { i, answer ->
            answer.onFailure { Loge("CombinedSearcher", "${infos[i].searcher.name} failed", it); failed.add(infos[i].searcher.name ?: "") }
            answer.getOrNull()?.forEach { r -> if (seen.add(podcastUrlKey(r.feedUrl) ?: "${r.source}:${r.title}")) results.add(r) }
        }
        PodcastSearchOutcome(results, failed, infos.size - failed.size)
    }

    override suspend fun search(query: String): List<FeedSearchResult> {
        val outcome = searchAll(query)
        if (outcome.successfulSources == 0 && outcome.failedSources.isNotEmpty()) throw IOException("all directories failed: ${outcome.failedSources}")
        @Suppress("UNCHECKED_CAST")
        return outcome.results as List<FeedSearchResult>
    }
}
