/*
 * Route body 3 of the navigation table (ComposableSingletonsNavigation wraps it as navLambda3):
 * the listening statistics page.
 * Compose calls it as a composable taking the route key, with the composer and change flags.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class NavigationContent3 : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { key: Statistics -> StatisticsScreen() }) as (Statistics, Composer, Int) -> Unit

    override fun invoke(key: Any?, composer: Composer, changed: Int) = content(key as Statistics, composer, changed)
}
