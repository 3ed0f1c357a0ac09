/*
 * Runs one of two background jobs chosen by the kind byte. Kind 0 reads the app's update
 * identifiers from resources, fetches and parses the catalogue, selects a matching release and
 * hands the outcome to the main thread. Any other kind tears down a controller's service binding
 * and clears its stub's controller.
 */
package studio.beldavan.updater;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import androidx.media3.session.MediaControllerImplBase;

import java.util.Arrays;

import org.json.JSONObject;

import studio.beldavan.podcini.R;

/**
 * Runnable that, depending on {@code kind}, either checks the update catalogue
 * for an {@link Updater} and posts the result to the main thread, or unbinds
 * and clears a {@link MediaControllerImplBase}.
 */
public final class UpdaterTask implements Runnable {
    /**
     * Only zero selects the update check; every other value falls to the default teardown branch.
     */
    public final byte kind;
    /**
     * Cast in run to Updater or MediaControllerImplBase according to kind, so a mismatched pair
     * throws ClassCastException.
     */
    public final Object target;

    public UpdaterTask(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                final MediaControllerImplBase controller = (MediaControllerImplBase) target;
                MediaControllerImplBase.SessionServiceConnection connection = controller.serviceConnection;
                // The null check stops a repeat run from unbinding twice, and nulling the field
                // afterwards marks the connection released.
                if (connection != null) {
                    controller.context.unbindService(connection);
                    controller.serviceConnection = null;
                }
                // Runs whether or not a connection was bound.
                controller.controllerStub.controller.clear();
                return;
            }
            case 0: {
                // Release stays null and checked false unless every step succeeds, so the callback
                // can tell a failed check from one that found no release.
                Release release = null;
                boolean checked = false;
                final Updater updater = (Updater) target;
                final Context app = updater.app;
                try {
                    final String appId = app.getString(R.string.camille_update_app_id);
                    final JSONObject catalogue = new JSONObject(Transfer.catalogue(appId));
                    final PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                    // Debuggable builds ask the catalogue for the debug channel, others for
                    // release.
                    final boolean debuggable = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                    release = Release.select(catalogue, appId, app.getString(R.string.camille_update_edition),
                            debuggable ? "debug" : "release", Arrays.asList(Build.SUPPORTED_ABIS), Updater.code(packageInfo));
                    checked = true;
                } catch (Exception e) {
                    Log.w("CamilleUpdater", "Update catalogue check failed; retrying on next foreground entry", e);
                }
                // Posted after both success and failure, so the main-thread callback runs once per
                // check.
                Updater.MAIN.post(new Updater$$ExternalSyntheticLambda2(updater, release, checked));
                return;
            }
        }
    }
}
