/*
 * Maps a property key back to its property name through the class metadata; a key with no property
 * throws at the non-null assertion.
 */
package ac.mdiq.podcini.lyrics

import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

object RecordingLyricsExternalSyntheticOutline2 {
    fun m(metadata: ClassMetadata, key: Long): String {
        val property: PropertyMetadata = metadata.get_O6_djpo(key)!!
        return property.name
    }
}
