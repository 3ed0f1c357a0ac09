/*
 * Pairs an extractor factory that returns a single WAV extractor with a static helper that
 * resolves a property name to its schema key.
 */
package ac.mdiq.podcini.lyrics

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.wav.WavExtractor
import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.schema.ClassMetadata

class RecordingLyricsKeys : ExtractorsFactory {
    override fun createExtractors(): Array<Extractor> = arrayOf(WavExtractor())

    companion object {
        @JvmStatic
        fun getPropertyKey(
            reference: RealmObjectReference<*>,
            metadata: ClassMetadata,
            propertyName: String,
        ): Long {
            // The reference is validated before the lookup, so an invalid object fails first. An
            // unknown property name throws in getOrThrow instead of returning a key.
            reference.checkValid()
            return metadata.getOrThrow(propertyName).key.key
        }
    }
}
