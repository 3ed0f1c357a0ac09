/*
 * Serializable sealed base type; its subclasses must share this package and module.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
sealed class NavKey
