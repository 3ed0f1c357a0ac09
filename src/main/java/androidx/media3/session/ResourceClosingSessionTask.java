/*
 * Releases a resource in the way that suits its runtime type, and serves as a session task that
 * answers every call with an already completed result. The task asks the session to resolve the
 * controller for its callback before replying, and it ignores the request index.
 */
package androidx.media3.session;

import ac.mdiq.podcini.playback.PlaybackService;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import okio.Segment$$ExternalSyntheticBUOutline0;

public final class ResourceClosingSessionTask implements MediaSessionStub.SessionTask {
    public static void closeResource(AutoCloseable resource) throws Exception {
        // The resource closes itself, and nothing else is done for it.
        if (resource instanceof AutoCloseable) {
            (resource).close();
            return;
        }
        if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) resource;
            // The shared common pool ignores shutdown and is never waited on, so it is left
            // running.
            if (executor == ForkJoinPool.commonPool()) {
                return;
            }
            boolean terminated = executor.isTerminated();
            if (terminated) {
                return;
            }
            // Shutdown happens before waiting so that queued tasks can finish while no new ones
            // are accepted.
            executor.shutdown();
            boolean interrupted = false;
            // The wait repeats a day at a time until termination. Only the first interrupt
            // escalates to shutdownNow, and later interrupts are swallowed so the loop keeps
            // waiting.
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // The interrupt is restored afterwards, so callers still see that the thread was
            // interrupted.
            if (interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
            return;
        }
        if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else {
            if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
                return;
            }
            Segment$$ExternalSyntheticBUOutline0.m();
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        PlaybackService.MediaLibrarySessionCK callback = mediaSessionImpl.callback;
        // The call is made for its effect on the session, and its result is not kept.
        mediaSessionImpl.resolveControllerInfoForCallback(controllerInfo);
        // The future is already done, so callers get SessionResult code -6 at once without any
        // player work.
        return Futures.immediateFuture(new SessionResult(-6));
    }
}
