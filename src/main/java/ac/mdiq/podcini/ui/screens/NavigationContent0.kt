/*
 * Route body 0 of the navigation table (ComposableSingletonsNavigation wraps it as navLambda0):
 * the Listen page (player, queue and what plays now).
 * Compose calls it as a composable taking the route key, with the composer and change flags.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class NavigationContent0 : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { key: Listen -> ListenScreen() }) as (Listen, Composer, Int) -> Unit

    override fun invoke(key: Any?, composer: Composer, changed: Int) = content(key as Listen, composer, changed)
}
