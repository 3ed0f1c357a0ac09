/*
 * Route body 1 of the navigation table (ComposableSingletonsNavigation wraps it as navLambda1):
 * the Podcasts page, the library opened at its podcasts section.
 * Compose calls it as a composable taking the route key, with the composer and change flags.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class NavigationContent1 : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { key: Podcasts -> UnifiedLibraryScreen("podcasts") }) as (Podcasts, Composer, Int) -> Unit

    override fun invoke(key: Any?, composer: Composer, changed: Int) = content(key as Podcasts, composer, changed)
}
