/*
 * Wraps one of two deferred actions in a Runnable: re-rendering a download's UpdateActivity or
 * raising an AtomicBoolean flag, with classId deciding how target is cast when run.
 */
package studio.beldavan.updater;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadTask implements Runnable {
    // Selects the action: 0 re-renders the download's observer, anything else sets a flag
    public final byte classId;
    public final Object target;

    public DownloadTask(Object target, byte classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(classId) {
            case 0:
                final UpdateActivity activity = ((Download) target).observer.get();
                // When the observer's get() returns null, the task does nothing.
                if (activity != null) {
                    activity.render();
                }
                break;
            default:
                // Any nonzero classId requires target to be an AtomicBoolean; otherwise the cast
                // throws ClassCastException inside run(), not in the constructor.
                final AtomicBoolean flag = (AtomicBoolean) target;
                flag.set(true);
        }
    }
}
