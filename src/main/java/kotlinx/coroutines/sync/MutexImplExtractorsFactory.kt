/*
 * Builds an extractor factory whose createExtractors returns a new one-element array with a fresh
 * OggExtractor on each call. It also has a static helper that joins five values into an
 * IllegalStateException message.
 */
package kotlinx.coroutines.sync

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.ogg.OggExtractor

class MutexImplExtractorsFactory : ExtractorsFactory {
    companion object {
        @JvmStatic
        fun fail(prefix: String, suffix1: Any?, suffix2: Any?, suffix3: Any?, suffix4: Any?): Nothing {
            throw IllegalStateException("$prefix$suffix1$suffix2$suffix3$suffix4")
        }
    }

    override fun createExtractors(): Array<Extractor?> {
        return arrayOf<Extractor?>(OggExtractor())
    }

}
