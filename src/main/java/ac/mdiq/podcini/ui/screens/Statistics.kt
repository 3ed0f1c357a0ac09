/*
 * Navigation key of the listening statistics page, a serializable singleton.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object Statistics : NavKey()
