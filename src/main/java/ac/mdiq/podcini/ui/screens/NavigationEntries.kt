/*
 * The route table of the main window: for each NavKey on the back stack, the page the NavDisplay
 * in MainActivity shows, as ComposableSingletonsNavigation (navLambda0..21) gives it. Routes whose
 * screens are not built yet fall back to an empty page; each joins the table as its screen lands.
 */
package ac.mdiq.podcini.ui.screens

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.entryProvider

val myEntryProvider: (NavKey) -> NavEntry<NavKey> = entryProvider(fallback = { key -> NavEntry(key) {} }) {
    entry<Podcasts> { UnifiedLibraryScreen("podcasts") }
    entry<Music> { UnifiedLibraryScreen("music") }
    entry<Library> { UnifiedLibraryScreen() }
    entry<Settings> { SettingsScreen() }
    entry<DownloadTransfers> { DownloadQueueScreen() }
    entry<Logs> { LogsScreen() }
    entry<DownloadLogs> { LogsScreen() }
    entry<EpisodeInfo> { EpisodeInfoScreen(it.episodeId) }
    entry<Listen> { ListenScreen() }
    entry<Notifications> { NotificationsScreen() }
    entry<Facets> { FacetsScreen(it.modeName) }
    entry<Diagnostics> { DiagnosticsScreen() }
    entry<FeedDetails> { FeedDetailsScreen(it.feedId, it.modeName) }
    entry<FeedsSettings> { FeedsSettingsScreen() }
    entry<Search> { UnifiedSearchScreen() }
    entry<AdvancedSearch> { AdvancedSearchScreen() }
    entry<Queues> { PlaylistScreen(it.id) }
    entry<Statistics> { StatisticsScreen() }
    entry<FindFeeds> { FindFeedsScreen() }
    entry<OnlineFeed> { OnlineFeedScreen(it.url, it.source) }
    entry<TopChart> { TopChartScreen() }
    entry<PodcastDirectories> { PodcastDirectoriesScreen() }
}
