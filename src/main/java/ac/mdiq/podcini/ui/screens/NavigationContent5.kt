/*
 * Route body 5 of the navigation table (ComposableSingletonsNavigation wraps it as navLambda5):
 * the advanced search page.
 * Compose calls it as a composable taking the route key, with the composer and change flags.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class NavigationContent5 : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { key: AdvancedSearch -> AdvancedSearchScreen() }) as (AdvancedSearch, Composer, Int) -> Unit

    override fun invoke(key: Any?, composer: Composer, changed: Int) = content(key as AdvancedSearch, composer, changed)
}
