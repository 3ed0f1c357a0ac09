/*
 * Runnable that, when run, enters the initializer's guard critical section with a lambda built
 * around the same WorkInitializer, so that the initializer's work happens only inside the guard.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import androidx.media3.extractor.flac.FlacBinarySearchSeeker$$ExternalSyntheticLambda0;

public final class WorkInitializer$$ExternalSyntheticLambda0 implements Runnable {
    public final WorkInitializer f$0;

    public WorkInitializer$$ExternalSyntheticLambda0(WorkInitializer workInitializer) {
        this.f$0 = workInitializer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkInitializer workInitializer = this.f$0;
        workInitializer.guard.runCriticalSection(new FlacBinarySearchSeeker$$ExternalSyntheticLambda0(workInitializer));
    }
}
