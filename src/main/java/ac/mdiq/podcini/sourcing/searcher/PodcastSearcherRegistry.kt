/*
 * The podcast directories the app searches, each with the weight its results carry when the
 * combined search merges them (a higher weight ranks first). CombinedSearcher asks all of them;
 * searcherById finds one by its provider id ("Apple", "AppleDeep"); chartSearchers are the ones
 * with top charts (the plain, not deep, directories).
 */
package ac.mdiq.podcini.sourcing.searcher

object PodcastSearcherRegistry {
    class SearcherInfo(val searcher: PodcastSearcher, val weight: Float)

    val searchers: List<SearcherInfo> = listOf(
        SearcherInfo(DirectorySearcher("Apple", "Apple"), 1.0f),
        SearcherInfo(DirectorySearcher("AppleDeep", "Apple (deep)", deep = true), 0.9f),
    )

    val chartSearchers: List<DirectorySearcher>
        get() = searchers.map { it.searcher }.filterIsInstance<DirectorySearcher>().filter { !it.deep }

    fun searcherById(id: String): DirectorySearcher? =
        searchers.map { it.searcher }.filterIsInstance<DirectorySearcher>().firstOrNull { it.id == id }
}
