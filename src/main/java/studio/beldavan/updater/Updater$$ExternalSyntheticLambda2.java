/*
 * Delivers the result of an update check. It clears the checking flag, records the release, and
 * offers a download dialog on the current launcher activity. The dialog's positive button receives
 * that activity and the release, and its dismiss listener receives the updater.
 */
package studio.beldavan.updater;

import android.app.Activity;
import android.app.AlertDialog;

import studio.beldavan.podcini.R;

public final class Updater$$ExternalSyntheticLambda2 implements Runnable {
    public final Updater updater;
    public final Release release;

    public Updater$$ExternalSyntheticLambda2(Updater updater, Release release, boolean ignored) {
        this.updater = updater;
        this.release = release;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Updater updater = this.updater;
        updater.checking = false;
        // The release is kept even when no dialog can be shown right now.
        updater.available = this.release;
        Activity activity = updater.foreground.get();
        Activity current = updater.foreground.get();
        // No dialog is shown for a null release, a missing or closing activity, or while another
        // dialog is open.
        if (current == null || current.isFinishing() || current.isDestroyed() || updater.available == null || updater.dialog != null) {
            return;
        }
        Release release = updater.available;
        AlertDialog create = new AlertDialog.Builder(current).setTitle(R.string.camille_update_title).setMessage(current.getString(R.string.camille_update_available, release.version)).setPositiveButton(R.string.camille_update_download, new Updater$$ExternalSyntheticLambda3(current, release)).setNegativeButton(R.string.camille_update_later, new Updater$$ExternalSyntheticLambda4()).create();
        updater.dialog = create;
        create.setOnDismissListener(new Updater$$ExternalSyntheticLambda5(updater));
        updater.dialog.show();
    }
}
