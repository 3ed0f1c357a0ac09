/*
 * Single serializable NavKey instance with fixed name, type-based equality and constant hash.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
object Notifications : NavKey() {
    override fun toString() = "Notifications"
    /**
     * Any Notifications instance is equal, consistent with the constant hash below.
     */
    override fun equals(other: Any?) = other is Notifications
    override fun hashCode() = -359746670
}
