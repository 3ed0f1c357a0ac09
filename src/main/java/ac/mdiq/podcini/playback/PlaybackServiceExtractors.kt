/*
 * Makes every source parse as MPEG-TS with a single program map table and timestamps rebased to
 * start at zero, using the default payload readers with no flags and no closed-caption formats.
 */
package ac.mdiq.podcini.playback

import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
import androidx.media3.extractor.ts.TsExtractor
import com.google.common.collect.ImmutableList

class PlaybackServiceExtractors : ExtractorsFactory {
    override fun createExtractors(): Array<Extractor> {
        // Single-program MPEG-TS extractor.
        val adjuster = TimestampAdjuster(0L)
        val payloadReaderFactory = DefaultTsPayloadReaderFactory(0, ImmutableList.of())
        // Only this one extractor is offered, so streams that are not TS will not be recognised.
        return arrayOf(TsExtractor(TsExtractor.MODE_SINGLE_PMT, adjuster, payloadReaderFactory))
    }
}
