/*
 * Navigation key of the diagnostics page (collected logs, report export), a serializable singleton.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object Diagnostics : NavKey()
