/*
 * Holds one payload that serves two unrelated roles, and each method casts it to the type that
 * role needs. As an ObserverHandle, the payload is a snapshot apply observer that `dispose`
 * unregisters. As a session task, it is a Bundle that is decoded into a MediaItem and added to the
 * session.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Log;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class BundleMediaItemTask implements ObserverHandle, MediaSessionStub.SessionTask {
    public final Object payload;

    public BundleMediaItemTask(Object obj) {
        this.payload = obj;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public void dispose() {
        Function2 observer = (Function2) payload;
        // The observer list is replaced under the shared lock, so concurrent registrations and
        // removals cannot lose each other's updates.
        synchronized (SnapshotKt.lock) {
            SnapshotKt.applyObservers = CollectionsKt.minus(SnapshotKt.applyObservers, observer);
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int sequenceNumber) {
        Bundle mediaItemBundle = (Bundle) payload;
        MediaItem fromBundle;
        try {
            // Decoding is given the controller's interface version.
            fromBundle = MediaItem.fromBundle(controllerInfo.interfaceVersion, mediaItemBundle);
        } catch (RuntimeException e) {
            Log.w("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
            // A malformed Bundle is logged and reported through a failed future instead of being
            // thrown.
            return Futures.immediateFailedFuture(e);
        }
        // The single item goes through the batch add path as a one-element list.
        return mediaSessionImpl.onAddMediaItemsOnHandler(controllerInfo, ImmutableList.of(fromBundle));
    }
}
