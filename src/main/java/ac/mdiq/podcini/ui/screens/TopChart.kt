/*
 * Navigation key of the podcast top chart page, a serializable singleton.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object TopChart : NavKey()
