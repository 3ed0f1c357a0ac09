/*
 * Runs a player-command request by queueing it on the MediaSessionStub captured at construction,
 * gated on command code 1, so that it replies with a success result.
 */
package androidx.media3.session;

import kotlinx.coroutines.DelayKt$$ExternalSyntheticBUOutline0;

public final class SuccessPlayerCommandTask implements MediaSessionStub.PlayerCommandTask {
    public final MediaSessionStub stub;

    @Override // androidx.media3.session.MediaSessionStub.PlayerCommandTask
    public final void run(MediaSession.ControllerInfo controllerInfo, int i) {
        MediaSessionStub mediaSessionStub = this.stub;
        // The controller and i are passed through unchanged, and the reply is built by
        // sendSessionResultSuccess around a freshly created callback object.
        mediaSessionStub.queueSessionTaskWithPlayerCommand(controllerInfo, i, 1, MediaSessionStub.sendSessionResultSuccess(new DelayKt$$ExternalSyntheticBUOutline0()));
    }

    public SuccessPlayerCommandTask(MediaSessionStub mediaSessionStub) {
        this.stub = mediaSessionStub;
    }
}
