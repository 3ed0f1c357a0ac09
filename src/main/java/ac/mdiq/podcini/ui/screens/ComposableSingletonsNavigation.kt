/*
 * Holds top-level composable lambdas used by the navigation code. The numbered instances wrap
 * content objects through Compose's composableLambdaInstance, each under a fixed integer key. The
 * typed lambdas take a route value and render the screen for that route. Each value is built once,
 * when this file's top-level properties initialize, so every composition reuses the same lambda
 * instead of allocating a new one.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The integer is the key Compose uses to identify this lambda's group, and false is passed as the
 * tracked flag.
 */
val navLambda0 = composableLambdaInstance(-2003740120, false, NavigationContent0())

val navLambda1 = composableLambdaInstance(1617445544, false, NavigationContent1())

val navLambda2 = composableLambdaInstance(-207644404, false, NavigationContent2())

val navLambda3 = composableLambdaInstance(-1144421077, false, NavigationContent3())

val navLambda4 = composableLambdaInstance(-1817963292, false, NavigationContent4())

val navLambda5 = composableLambdaInstance(-1680369136, false, NavigationContent5())

/**
 * The typed route lambdas start here, and each receives its destination object. This one ignores
 * that object because DownloadQueueScreen takes no arguments.
 */
val navLambda6: @Composable (DownloadTransfers) -> Unit = { transfers: DownloadTransfers ->
    DownloadQueueScreen()
}

val navLambda7: @Composable (Notifications) -> Unit = { notifications: Notifications ->
    NotificationsScreen()
}

val navLambda8: @Composable (Diagnostics) -> Unit = { diagnostics: Diagnostics ->
    DiagnosticsScreen()
}

val navLambda9: @Composable (Logs) -> Unit = { logs: Logs ->
    LogsScreen()
}

val navLambda10 = composableLambdaInstance(-1625429340, false, NavigationContent10())

val navLambda11 = composableLambdaInstance(27659527, false, NavigationContent11())

val navLambda12 = composableLambdaInstance(-71978834, false, NavigationContent12())

val navLambda13 = composableLambdaInstance(-97240593, false, NavigationContent13())

/**
 * Passes the string "music" to UnifiedLibraryScreen, while navLambda15 calls the same screen with
 * no argument.
 */
val navLambda14: @Composable (Music) -> Unit = { music: Music ->
    UnifiedLibraryScreen("music")
}

val navLambda15: @Composable (Library) -> Unit = { library: Library ->
    UnifiedLibraryScreen()
}

val navLambda16: @Composable (Queues) -> Unit = { queues: Queues ->
    PlaylistScreen(queues.id)
}

/**
 * Forwards both feedId and modeName from the route unchanged.
 */
val navLambda17: @Composable (FeedDetails) -> Unit = { details: FeedDetails ->
    FeedDetailsScreen(details.feedId, details.modeName)
}

val navLambda18: @Composable (FeedsSettings) -> Unit = { settings: FeedsSettings ->
    FeedsSettingsScreen()
}

val navLambda19: @Composable (EpisodeInfo) -> Unit = { info: EpisodeInfo ->
    EpisodeInfoScreen(info.episodeId)
}

val navLambda20: @Composable (Facets) -> Unit = { facets: Facets ->
    FacetsScreen(facets.modeName)
}

val navLambda21: @Composable (Search) -> Unit = { search: Search ->
    UnifiedSearchScreen()
}
