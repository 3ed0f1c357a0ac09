/*
 * Route body 11 of the navigation table (ComposableSingletonsNavigation wraps it as navLambda11):
 * the preview of a feed not yet subscribed to, for the key's url and source.
 * Compose calls it as a composable taking the route key, with the composer and change flags.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class NavigationContent11 : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { key: OnlineFeed -> OnlineFeedScreen(key.url, key.source) }) as (OnlineFeed, Composer, Int) -> Unit

    override fun invoke(key: Any?, composer: Composer, changed: Int) = content(key as OnlineFeed, composer, changed)
}
