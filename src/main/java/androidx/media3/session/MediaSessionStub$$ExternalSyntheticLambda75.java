/*
 * Consumer that pauses the PlayerWrapper it receives, plus a static helper m that always throws.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class MediaSessionStub$$ExternalSyntheticLambda75 implements Consumer {
    public static void m(String str, Object obj, Throwable th) {
        // The message is str followed by the string form of obj, and th is kept as the cause.
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    @Override
    public final void accept(Object obj) {
        ((PlayerWrapper) obj).pause();
    }
}
