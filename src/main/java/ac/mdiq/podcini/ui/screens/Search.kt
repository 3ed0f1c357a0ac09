/*
 * A stateless serializable singleton that implements NavKey.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

/**
 * Being a data object gives it value equality and a readable toString.
 */
@Serializable
data object Search : NavKey()
