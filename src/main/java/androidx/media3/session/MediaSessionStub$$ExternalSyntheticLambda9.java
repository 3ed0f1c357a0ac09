/*
 * SessionTask that answers a controller with an already completed future holding a SessionResult
 * of code -6, after resolving the controller info for the callback. Static m hands str to a
 * null-check exception helper.
 */
package androidx.media3.session;

import ac.mdiq.podcini.playback.PlaybackService;

import androidx.compose.ui.internal.InlineClassHelperKt;

import com.google.common.util.concurrent.Futures;

import kotlin.KotlinNothingValueException;

public final class MediaSessionStub$$ExternalSyntheticLambda9 implements MediaSessionStub.SessionTask {
    public static KotlinNothingValueException m(String str) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(str);
        return new KotlinNothingValueException();
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        PlaybackService.MediaLibrarySessionCK callback = mediaSessionImpl.callback;
        // Called only for its effect; the resolved controller info is not kept.
        mediaSessionImpl.resolveControllerInfoForCallback(controllerInfo);
        // Forces a null check on callback: a null callback throws NullPointerException here,
        // before any result is built.
        callback.getClass();
        return Futures.immediateFuture(new SessionResult(-6));
    }
}
