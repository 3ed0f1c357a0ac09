/*
 * Supplies a session task that answers any controller request with an already-completed future
 * holding a SessionResult with code -6. A static helper starts a StringBuilder from a prefix,
 * appends the type constructor marker and then the suffix, and returns it for the caller to
 * extend.
 */
package androidx.media3.session;

import ac.mdiq.podcini.playback.PlaybackService;

import com.google.common.util.concurrent.Futures;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

public final class MediaSessionStub$$ExternalSyntheticLambda45 implements MediaSessionStub.SessionTask {
    // Shared helper: starts a message builder with a prefix, the marker and a suffix.
    public static StringBuilder m(String prefix, TypeConstructorMarker marker, String suffix) {
        return new StringBuilder(prefix).append(marker).append(suffix);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        PlaybackService.MediaLibrarySessionCK mediaLibrarySessionCK = mediaSessionImpl.callback;
        // The controller info is resolved for the callback before the fixed result is built, and
        // the request index i plays no part in the outcome.
        mediaSessionImpl.resolveControllerInfoForCallback(controllerInfo);
        return Futures.immediateFuture(new SessionResult(-6));
    }
}
