/*
 * Where a search looks: everywhere, online directories, subscriptions, the local library, the
 * queue, podcasts, episodes or playlists. The search screens show one chip per entry.
 */
package ac.mdiq.podcini.sourcing.searcher

enum class SearchScope { All, Online, Subscriptions, Library, Queue, Podcasts, Episodes, Playlists }
