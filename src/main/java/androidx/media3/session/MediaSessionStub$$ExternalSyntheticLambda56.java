/*
 * Consumer that unmutes whatever PlayerWrapper it is given; the class is also typed as a
 * TimeSource.
 */
package androidx.media3.session;

import androidx.glance.session.TimeSource;
import androidx.media3.common.util.Consumer;

public final class MediaSessionStub$$ExternalSyntheticLambda56 implements TimeSource, Consumer {
    @Override
    public final void accept(Object obj) {
        ((PlayerWrapper) obj).unmute();
    }

    @Override // androidx.glance.session.TimeSource
    public long markNow() {
        return System.currentTimeMillis();
    }
}
