/*
 * Serializable NavKey subtype carrying one Long id, which defaults to -1L.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class Queues(val id: Long = -1L) : NavKey()
