/*
 * Declares Music as a singleton, serializable key that extends NavKey.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

/**
 * Being a data object, every reference to Music is the same instance.
 */
@Serializable
data object Music : NavKey()
