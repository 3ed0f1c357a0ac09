/*
 * Navigation key of the advanced search page, a serializable singleton.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object AdvancedSearch : NavKey()
