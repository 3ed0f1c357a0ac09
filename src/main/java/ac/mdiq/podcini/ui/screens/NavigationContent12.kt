/*
 * Route body 12 of the navigation table (ComposableSingletonsNavigation wraps it as navLambda12):
 * the podcast top chart page.
 * Compose calls it as a composable taking the route key, with the composer and change flags.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class NavigationContent12 : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { key: TopChart -> TopChartScreen() }) as (TopChart, Composer, Int) -> Unit

    override fun invoke(key: Any?, composer: Composer, changed: Int) = content(key as TopChart, composer, changed)
}
