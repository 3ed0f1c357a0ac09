/*
 * Defines Listen as a serializable singleton navigation key, equal to any Listen instance.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object Listen : NavKey()
