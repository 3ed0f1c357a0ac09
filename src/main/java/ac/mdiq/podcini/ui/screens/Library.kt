/*
 * Navigation key of the Library page (the primary bar's library entry), a serializable singleton.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object Library : NavKey()
