/*
 * Runnable that does one of two unrelated jobs, chosen by the $r8$classId tag that each
 * constructor sets. Tag 0 looks up the backend for a transport context, lets that backend decorate
 * an event, and hands the result to the scheduler's guarded critical section. Tag 1 forwards a
 * video input format change to a listener. The three Object fields hold each job's arguments in a
 * fixed order, and run() casts them back according to the tag, so a field's meaning depends on
 * which constructor built the instance.
 */
package com.google.android.datatransport.runtime.scheduling;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportImpl$$ExternalSyntheticLambda0;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.logging.Logger;

public final class DefaultScheduler$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Set once in the constructor and used to pick the branch in run(): 0 means scheduling, and
     * any other value means the video callback.
     */
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$3;

    public DefaultScheduler$$ExternalSyntheticLambda0(DefaultScheduler defaultScheduler, AutoValue_TransportContext autoValue_TransportContext, TransportImpl$$ExternalSyntheticLambda0 transportImpl$$ExternalSyntheticLambda0, AutoValue_EventInternal autoValue_EventInternal) {
        this.$r8$classId = (byte) 0;
        this.f$0 = defaultScheduler;
        this.f$1 = autoValue_TransportContext;
        this.f$3 = autoValue_EventInternal;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte classId = this.$r8$classId;
        Object extra = this.f$3;
        Object arg = this.f$1;
        Object target = this.f$0;
        switch (classId) {
            case 0:
                DefaultScheduler defaultScheduler = (DefaultScheduler) target;
                AutoValue_TransportContext autoValue_TransportContext = (AutoValue_TransportContext) arg;
                String backendName = autoValue_TransportContext.backendName;
                AutoValue_EventInternal autoValue_EventInternal = (AutoValue_EventInternal) extra;
                Logger logger = DefaultScheduler.LOGGER;
                try {
                    // A null result means no backend is registered under this name; that case is
                    // only logged, so the event is dropped.
                    TransportBackend transportBackend = defaultScheduler.backendRegistry.get(backendName);
                    if (transportBackend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                        return;
                    } else {
                        AutoValue_EventInternal decorate = transportBackend.decorate(autoValue_EventInternal);
                        // The event is written inside the guard's critical section through a
                        // second lambda, which receives the decorated event rather than the
                        // original.
                        defaultScheduler.guard.runCriticalSection(new DefaultScheduler$$ExternalSyntheticLambda1(defaultScheduler, autoValue_TransportContext, decorate));
                        return;
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    return;
                }
            // For tag 1, castNonNull requires the dispatcher's listener to be set, and the third
            // field carries the DecoderReuseEvaluation.
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                Format format = (Format) arg;
                ((VideoRendererEventListener) Util.castNonNull(eventDispatcher.listener)).onVideoInputFormatChanged(format, (DecoderReuseEvaluation) extra);
                return;
        }
    }

    public DefaultScheduler$$ExternalSyntheticLambda0(VideoRendererEventListener.EventDispatcher eventDispatcher, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.$r8$classId = (byte) 1;
        this.f$0 = eventDispatcher;
        this.f$1 = format;
        this.f$3 = decoderReuseEvaluation;
    }
}
