/*
 * Route body 10 of the navigation table (ComposableSingletonsNavigation wraps it as navLambda10):
 * the page for finding podcasts.
 * Compose calls it as a composable taking the route key, with the composer and change flags.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class NavigationContent10 : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { key: FindFeeds -> FindFeedsScreen() }) as (FindFeeds, Composer, Int) -> Unit

    override fun invoke(key: Any?, composer: Composer, changed: Int) = content(key as FindFeeds, composer, changed)
}
