/*
 * Bundles two Compose mutable states with an availability flag fixed at construction.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ListenPlayerControls(val headerVisible: MutableState<Boolean>, val enabled: MutableState<Boolean>, val available: Boolean)
