/*
 * The route table of the main window: for each NavKey on the back stack, the page the NavDisplay
 * in MainActivity shows. The bodies are the shared composable lambdas of
 * ComposableSingletonsNavigation (navLambda0..21).
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.entryProvider

@Suppress("UNCHECKED_CAST")
val myEntryProvider: (NavKey) -> NavEntry<NavKey> = entryProvider {
    entry<Listen>(content = navLambda0 as @Composable (Listen) -> Unit)
    entry<Podcasts>(content = navLambda1 as @Composable (Podcasts) -> Unit)
    entry<Settings>(content = navLambda2 as @Composable (Settings) -> Unit)
    entry<Statistics>(content = navLambda3 as @Composable (Statistics) -> Unit)
    entry<DownloadLogs>(content = navLambda4 as @Composable (DownloadLogs) -> Unit)
    entry<AdvancedSearch>(content = navLambda5 as @Composable (AdvancedSearch) -> Unit)
    entry<DownloadTransfers>(content = navLambda6)
    entry<Notifications>(content = navLambda7)
    entry<Diagnostics>(content = navLambda8)
    entry<Logs>(content = navLambda9)
    entry<FindFeeds>(content = navLambda10 as @Composable (FindFeeds) -> Unit)
    entry<OnlineFeed>(content = navLambda11 as @Composable (OnlineFeed) -> Unit)
    entry<TopChart>(content = navLambda12 as @Composable (TopChart) -> Unit)
    entry<PodcastDirectories>(content = navLambda13 as @Composable (PodcastDirectories) -> Unit)
    entry<Music>(content = navLambda14)
    entry<Library>(content = navLambda15)
    entry<Queues>(content = navLambda16)
    entry<FeedDetails>(content = navLambda17)
    entry<FeedsSettings>(content = navLambda18)
    entry<EpisodeInfo>(content = navLambda19)
    entry<Facets>(content = navLambda20)
    entry<Search>(content = navLambda21)
}
