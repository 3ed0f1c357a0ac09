/*
 * Route body 13 of the navigation table (ComposableSingletonsNavigation wraps it as navLambda13):
 * the list of podcast directories to search.
 * Compose calls it as a composable taking the route key, with the composer and change flags.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class NavigationContent13 : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { key: PodcastDirectories -> PodcastDirectoriesScreen() }) as (PodcastDirectories, Composer, Int) -> Unit

    override fun invoke(key: Any?, composer: Composer, changed: Int) = content(key as PodcastDirectories, composer, changed)
}
