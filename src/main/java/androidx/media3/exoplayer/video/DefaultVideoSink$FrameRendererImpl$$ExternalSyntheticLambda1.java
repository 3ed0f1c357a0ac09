/*
 * A Runnable that does one of two jobs, chosen by $r8$classId. For 0 it tells the frame renderer's
 * video sink listener that a frame was dropped. Otherwise it moves a side sheet's settle animation
 * forward by one step. The tracker's flag is cleared on entry and set again whenever the same
 * runnable is posted for the next animation frame, so at most one post is pending at a time.
 */
package androidx.media3.exoplayer.video;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DefaultVideoSink$FrameRendererImpl$$ExternalSyntheticLambda1 implements Runnable {
    public final byte $r8$classId;
    public final Object f$0;

    public DefaultVideoSink$FrameRendererImpl$$ExternalSyntheticLambda1(Object obj, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((DefaultVideoSink.FrameRendererImpl) this.f$0).videoSink.listener.onFrameDropped();
                return;
            default:
                SideSheetBehavior.StateSettlingTracker stateSettlingTracker = (SideSheetBehavior.StateSettlingTracker) this.f$0;
                // This is cleared first so that the guard below does not block the repost while
                // this run is still executing.
                stateSettlingTracker.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior sideSheetBehavior = stateSettlingTracker.sideSheetBehavior;
                ViewDragHelper viewDragHelper = sideSheetBehavior.viewDragHelper;
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    int i = stateSettlingTracker.targetState;
                    SideSheetBehavior sideSheetBehavior2 = stateSettlingTracker.sideSheetBehavior;
                    Reference viewRef = sideSheetBehavior2.viewRef;
                    // If the view reference is missing or cleared, settling stops without a repost
                    // and the state stays unchanged.
                    if (viewRef != null && viewRef.get() != null) {
                        // Keep settling towards the same target on the next animation frame
                        stateSettlingTracker.targetState = i;
                        if (!stateSettlingTracker.isContinueSettlingRunnablePosted) {
                            ((View) sideSheetBehavior2.viewRef.get()).postOnAnimation(stateSettlingTracker.continueSettlingRunnable);
                            stateSettlingTracker.isContinueSettlingRunnablePosted = true;
                        }
                    }
                    return;
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(stateSettlingTracker.targetState);
                    return;
                } else {
                    return;
                }
        }
    }
}
