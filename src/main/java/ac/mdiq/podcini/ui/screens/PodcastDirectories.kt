/*
 * Declares a single stateless, serializable NavKey instance that carries no data.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

/**
 * Being a data object, it has one shared instance and a readable toString.
 */
@Serializable
data object PodcastDirectories : NavKey()
