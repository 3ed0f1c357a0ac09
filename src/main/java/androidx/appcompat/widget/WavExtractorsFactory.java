/*
 * Supplies a media extractor factory that always yields exactly one new WavExtractor, plus an
 * unrelated static helper that adds four ints.
 */
package androidx.appcompat.widget;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.wav.WavExtractor;

public final class WavExtractorsFactory implements ExtractorsFactory {
    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number.
     */
    public static int sum(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Each call builds a fresh extractor, so callers never share one.
        return new Extractor[]{new WavExtractor()};
    }
}
