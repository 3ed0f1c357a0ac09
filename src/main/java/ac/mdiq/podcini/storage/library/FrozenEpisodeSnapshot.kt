/*
 * Base for fixed episode lists that compare by identity, so two snapshots with equal contents are
 * never equal to each other.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode

import kotlin.collections.AbstractList

/**
 * Read-only list of episodes that is compared by identity rather than by content.
 */
abstract class FrozenEpisodeSnapshot : AbstractList<Episode>() {
    final override fun equals(other: Any?): Boolean = this === other
    final override fun hashCode(): Int = System.identityHashCode(this)
}
