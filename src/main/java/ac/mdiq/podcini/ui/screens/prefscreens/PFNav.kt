/*
 * Wraps a serializable navigation key object, NetworkStorage, whose equality depends only on its
 * type and which has a fixed hash code and name.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import kotlinx.serialization.Serializable

class PFNav {

    @Serializable
    object NetworkStorage : PFNavKey() {

        override fun equals(other: Any?): Boolean {
            return this === other || (other is NetworkStorage)
        }

        override fun hashCode(): Int {
            // A constant hash keeps hashCode consistent with equals for every instance.
            return -1774131218
        }

        override fun toString(): String {
            return "NetworkStorage"
        }
    }
}
