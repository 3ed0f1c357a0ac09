/*
 * Composable that renders InforBar for the given swipe actions and places impl inside it as
 * content.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.runtime.Composable

@Composable
fun InforBarContent(actions: SwipeActions, impl: @Composable () -> Unit) {
    InforBar(actions) { impl() }
}
