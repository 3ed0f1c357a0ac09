/*
 * Compares episodes by the name of the location that mediaLocations maps each episode id to.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryLocation
import java.util.Comparator

/** Orders episodes by the lower-cased name of their library location. */
internal class LocationNameComparator(
    private val mediaLocations: Map<Long, LibraryLocation>,
) : Comparator<Episode> {
    /**
     * Both ids must be keys in the map. For example, "b" and "A" compare as "b" against "a",
     * giving a positive result.
     */
    override fun compare(left: Episode, right: Episode): Int =
        compareValues(
            mediaLocations[left.id]!!.name.lowercase(),
            mediaLocations[right.id]!!.name.lowercase(),
        )
}
