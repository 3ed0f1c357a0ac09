/*
 * Runs one of two deferred actions, chosen by classId, on the stored target. For id 0 the target
 * is an Activity: the shared Updater.instance is created on first use, but only when the update
 * app id resource is non-empty. The updater is pointed at that activity and an
 * UpdaterCheckRunnable is queued on Updater.IO. Any other id replays the media controller's
 * pending player info.
 */
package studio.beldavan.updater;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.media3.session.MediaControllerImplBase;
import androidx.media3.session.PlayerInfo;

import java.lang.ref.WeakReference;

import studio.beldavan.podcini.R;

// classId 0 starts a manual update check for an activity; any other id delivers a pending player info.
public final class UpdaterRunnable implements Runnable {
    public final byte classId;

    public final Object target;
    public UpdaterRunnable(final Object target, final byte classId) {
        this.classId = classId;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (classId) {
            case 0: {
                final Activity self = (Activity) target;
                // A finishing or destroyed activity gets no updater, toast or check, and the
                // switch simply ends.
                if (self.isFinishing() || self.isDestroyed()) break;
                final Application application = self.getApplication();
                if (Updater.instance == null && !application.getString(R.string.camille_update_app_id).isEmpty()) {
                    application.registerActivityLifecycleCallbacks(Updater.instance = new Updater(application));
                }
                if (Updater.instance != null) {
                    // Because this is a WeakReference, the updater does not keep the activity
                    // reachable after it is destroyed.
                    Updater.instance.foreground = new WeakReference<>(self);
                    Updater.instance.manualCheck = true;
                    Toast.makeText(self, R.string.camille_update_checking, Toast.LENGTH_SHORT).show();
                    // The checking flag is set here, before the runnable is submitted, so repeated
                    // manual requests show the toast but never queue a second concurrent check.
                    if (!Updater.instance.checking) {
                        Updater.instance.checking = true;
                        Updater.IO.execute(new UpdaterCheckRunnable(Updater.instance));
                    }
                }
            }
            break;
            default: {
                // This cast throws ClassCastException if a non-zero id was paired with a target of
                // another type.
                final MediaControllerImplBase self = (MediaControllerImplBase) target;
                //noinspection DataFlowIssue
                if (self.pendingPlayerInfo != null)
                    self.onPlayerInfoChanged(self.pendingPlayerInfo, PlayerInfo.BundlingExclusions.NONE);
            }
            break;
        }
    }
}
