/*
 * Navigation key of the facets page (episode lists by facet such as "History" or "Due"); carries
 * the name of the facet to open.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class Facets(val modeName: String = "") : NavKey()
