/*
 * Holds one object and serves two interfaces. As an ObserverHandle, it unregisters a Function2
 * apply observer from the snapshot system. As a Consumer, it runs the held CommandButton's player
 * action on a PlayerWrapper.
 */
package androidx.media3.session;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.media3.common.util.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class MediaSessionStub$$ExternalSyntheticLambda96 implements ObserverHandle, Consumer {
    public final Object f$0;

    public MediaSessionStub$$ExternalSyntheticLambda96(Object obj) {
        this.f$0 = obj;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public void dispose() {
        Function2 function2 = (Function2) this.f$0;
        synchronized (SnapshotKt.lock) {
            // Replaces the list with a copy lacking function2 while holding the lock; unlike
            // global write observers, no snapshot advance follows.
            SnapshotKt.applyObservers = CollectionsKt___CollectionsKt.minus(SnapshotKt.applyObservers, function2);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Requires f$0 to be a CommandButton and the argument a PlayerWrapper.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        ((CommandButton) this.f$0).executePlayerAction((PlayerWrapper) obj);
    }
}
