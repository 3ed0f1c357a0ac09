/*
 * Consumer that pauses the PlayerWrapper it receives, plus a static helper m that always throws.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class MediaSessionStub$$ExternalSyntheticLambda75 implements Consumer {
    public static void m(String prefix, Object detail, Throwable cause) {
        // The message is prefix followed by the string form of detail, and cause is kept as the cause.
        throw new RuntimeException(new StringBuilder(prefix).append(detail).toString(), cause);
    }

    @Override
    public final void accept(Object obj) {
        ((PlayerWrapper) obj).pause();
    }
}
