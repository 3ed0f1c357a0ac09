/*
 * Supplies a library session task that answers with an already-completed future holding a
 * LibraryResult error with code -6, then attaches a follow-up listener before returning it. Two
 * static helpers never return normally: one throws an IllegalStateException about a negative
 * serialized size, and the other throws a KotlinReflectionInternalError built from four joined
 * parts.
 */
package androidx.media3.session;

import ac.mdiq.podcini.playback.PlaybackService;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class MediaSessionStub$$ExternalSyntheticLambda71 implements MediaSessionStub.SessionTask {
    // Shared helper: throws for a negative serialized size.
    public static void m(int capacity, int size) {
        // The capacity only presizes the builder, so it does not change the text; for example, a
        // size of -3 gives a message ending in "was -3".
        String message = new StringBuilder(capacity).append("serialized size must be non-negative, was ").append(size)
                .toString();
        throw new IllegalStateException(message);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // The cast requires a library session, so any other MediaSessionImpl passed in throws a
        // ClassCastException.
        final MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) mediaSessionImpl;
        PlaybackService.MediaLibrarySessionCK mediaLibrarySessionCK = mediaLibrarySessionImpl.callback;
        mediaLibrarySessionImpl.resolveControllerInfoForCallback(controllerInfo);
        ImmediateFuture immediateFuture = Futures.immediateFuture(LibraryResult.ofError(-6));
        // The future is already done, so the listener is dispatched at once through
        // postOrRunOnApplicationHandler, which is used as the executor.
        immediateFuture.addListener(
                new MediaLibrarySessionImpl$$ExternalSyntheticLambda5(mediaLibrarySessionImpl, immediateFuture, controllerInfo),
                runnable -> mediaLibrarySessionImpl.postOrRunOnApplicationHandler(runnable));
        return immediateFuture;
    }

    // Shared helper: throws a reflection error built from a prefix and three parts.
    public static void m(String prefix, Object first, Object second, Object third) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }
}
