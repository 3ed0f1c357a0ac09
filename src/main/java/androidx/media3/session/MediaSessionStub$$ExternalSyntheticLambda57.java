/*
 * A PlayerCommandTask wrapping a MediaSessionStub: when run for a controller and sequence number,
 * it queues a session task gated on player command 9 whose result reports success.
 */
package androidx.media3.session;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class MediaSessionStub$$ExternalSyntheticLambda57 implements MediaSessionStub.PlayerCommandTask, MaterialShapeDrawable.OnCornerSizeChangeListener {
    /**
     * Must be a MediaSessionStub, since run casts it and would throw ClassCastException otherwise.
     */
    public final Object f$0;

    public MediaSessionStub$$ExternalSyntheticLambda57(Object obj) {
        this.f$0 = obj;
    }

    @Override // androidx.media3.session.MediaSessionStub.PlayerCommandTask
    public void run(MediaSession.ControllerInfo controllerInfo, int i) {
        MediaSessionStub mediaSessionStub = (MediaSessionStub) this.f$0;
        // The success result wraps a fresh MediaSessionStub$$ExternalSyntheticLambda81 on every
        // call.
        mediaSessionStub.queueSessionTaskWithPlayerCommand(controllerInfo, i, 9, MediaSessionStub.sendSessionResultSuccess(new MediaSessionStub$$ExternalSyntheticLambda81()));
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public void onCornerSizeChange(float f) {
    }
}
