/*
 * Route body 4 of the navigation table (ComposableSingletonsNavigation wraps it as navLambda4):
 * the logs page, which opens on the download log (LogsVM starts in LogsModes.Downloads).
 * Compose calls it as a composable taking the route key, with the composer and change flags.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class NavigationContent4 : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { key: DownloadLogs -> LogsScreen() }) as (DownloadLogs, Composer, Int) -> Unit

    override fun invoke(key: Any?, composer: Composer, changed: Int) = content(key as DownloadLogs, composer, changed)
}
