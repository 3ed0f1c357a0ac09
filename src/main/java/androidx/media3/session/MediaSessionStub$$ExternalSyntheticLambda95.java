/*
 * Holds one object and serves two unrelated interfaces. As an ObserverHandle, it unregisters a
 * global snapshot write observer and then advances the global snapshot. As a SessionTask, it reads
 * a Rating from a CommandButton's parameter and returns an already-completed future carrying
 * SessionResult(-6).
 */
package androidx.media3.session;

import ac.mdiq.podcini.playback.PlaybackService;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.glance.session.GlobalSnapshotManagerKt$$ExternalSyntheticLambda0;
import androidx.media3.common.Rating;

import com.google.common.util.concurrent.Futures;

import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;

public final class MediaSessionStub$$ExternalSyntheticLambda95 implements ObserverHandle, MediaSessionStub.SessionTask {
    /**
     * dispose treats this as a GlobalSnapshotManagerKt$$ExternalSyntheticLambda0 and run treats it
     * as a CommandButton, so each use needs the matching type.
     */
    public final Object f$0;

    public MediaSessionStub$$ExternalSyntheticLambda95(Object obj) {
        this.f$0 = obj;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public void dispose() {
        GlobalSnapshotManagerKt$$ExternalSyntheticLambda0 observer = (GlobalSnapshotManagerKt$$ExternalSyntheticLambda0) this.f$0;
        // minus builds a new list rather than editing the old one, and the lock keeps concurrent
        // registrations from overwriting each other's replacement list.
        synchronized (SnapshotKt.lock) {
            SnapshotKt.globalWriteObservers = CollectionsKt___CollectionsKt.minus(SnapshotKt.globalWriteObservers, observer);
            Unit unit = Unit.INSTANCE;
        }
        // Runs after the lock is released.
        SnapshotKt.advanceGlobalSnapshot();
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        Object parameter = ((CommandButton) this.f$0).parameter;
        // Throws NullPointerException on a null parameter before the cast, which throws if the
        // value is not a Rating.
        parameter.getClass();
        Rating rating = (Rating) parameter;
        PlaybackService.MediaLibrarySessionCK callback = mediaSessionImpl.callback;
        mediaSessionImpl.resolveControllerInfoForCallback(controllerInfo);
        // Only a null check; no callback method is invoked.
        callback.getClass();
        // Every call returns the same result code, whatever the rating or controller.
        return Futures.immediateFuture(new SessionResult(-6));
    }
}
