/*
 * Declares Logs as a serializable singleton subclass of NavKey.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer for this object.
 */
@Serializable
data object Logs: NavKey()
