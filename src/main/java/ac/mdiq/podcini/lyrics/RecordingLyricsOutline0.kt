/*
 * Reads a database property key through internal members of the database library, which the
 * file-level suppression makes reachable. It also gives Media3 an extractor factory that offers
 * only the FLV extractor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.lyrics

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.flv.FlvExtractor
import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.schema.ClassMetadata

/** Key of the property [name] after checking that [reference] is still valid. */
fun propertyKey(reference: RealmObjectReference<*>, metadata: ClassMetadata, name: String): Long {
    // The reference is checked before the metadata lookup, and getOrThrow fails for a name that is
    // not in the class metadata.
    reference.checkValid()
    return metadata.getOrThrow(name).key.key
}

class FlvExtractorsFactory : ExtractorsFactory {
    /**
     * Each call builds a new FlvExtractor, so extractors are never shared between calls.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(FlvExtractor())
}
