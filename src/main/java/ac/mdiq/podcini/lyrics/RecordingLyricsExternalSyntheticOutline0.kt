/*
 * Looks up the key of a named property for a managed object: it checks the object reference first,
 * then resolves the name through the class metadata.
 */
package ac.mdiq.podcini.lyrics

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.schema.ClassMetadata

object RecordingLyricsExternalSyntheticOutline0 {
    fun m(reference: RealmObjectReference<*>, metadata: ClassMetadata, name: String): Long {
        reference.checkValid()
        return metadata.getOrThrow(name).getKey_BeZ7ob8();
    }
}
