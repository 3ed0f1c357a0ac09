/*
 * Handles a session command by resolving the controller for callbacks, then replying at once with
 * an already-completed result.
 */
package androidx.media3.session;

import androidx.glance.session.TimeSource;

import com.google.common.util.concurrent.Futures;

public final class ResolvedControllerTask implements TimeSource, MediaSessionStub.SessionTask {
    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int sequenceNumber) {
        // The sequence number is ignored. Only the controller info is used, and the returned
        // future is complete, so callers never wait.
        mediaSessionImpl.resolveControllerInfoForCallback(controllerInfo);
        // Not supported by this session: reply with result code -6
        return Futures.immediateFuture(new SessionResult(-6));
    }

    @Override // androidx.glance.session.TimeSource
    public long markNow() {
        return System.currentTimeMillis();
    }
}
