/*
 * Wraps FeedSettingsContent and its onDismiss callback in a composable lambda that can be stored
 * and invoked later.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

internal fun feedSettingsContentRestart(onDismiss: () -> Unit): @Composable () -> Unit = {
    FeedSettingsContent(onDismiss)
}
