/*
 * Serializable singleton navigation key named Podcasts, with one shared instance.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object Podcasts : NavKey()
