/*
 * Coordinates update checks for the whole process. It listens to activity lifecycle events but
 * acts only on the launcher activity: each time that activity resumes, it fetches the catalogue on
 * a single background thread, selects a matching release and posts the result back to the main
 * thread. There, offer() shows a dialog whose download button starts UpdateActivity with the
 * release details. The fields checking, available, dialog and foreground are read and written on
 * the main thread, through lifecycle callbacks and MAIN posts. Pausing the tracked activity clears
 * it and dismisses the dialog.
 */
package studio.beldavan.updater;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/** Process-scoped update coordinator. */
public final class Updater implements Application.ActivityLifecycleCallbacks {
  /**
   * One worker thread, so catalogue fetches run one at a time, in order.
   */
  public static final ExecutorService IO = Executors.newSingleThreadExecutor();
  public static final Handler MAIN = new Handler(Looper.getMainLooper());
  public static Updater instance;
  public final Application app;
  /**
   * Held weakly so a paused or destroyed activity is not kept alive.
   */
  public WeakReference<Activity> foreground = new WeakReference<>(null);
  /**
   * checking blocks overlapping checks; manualCheck, when set, makes the next result show a toast.
   */
  public boolean checking, manualCheck; public Release available; public AlertDialog dialog;

  public Updater(Application app) {
    this.app = app;
    // Drops any stored snooze or next-check keys, so nothing persisted delays the check made on
    // each foreground entry.
    app.getSharedPreferences("camille-updater", Context.MODE_PRIVATE).edit()
      .remove("snooze").remove("nextCheck").remove("nextCheckV2").apply();
  }
  public static void initialize(Application app) {
    // Registers once per process, and only when the app id resource is non-empty; otherwise the
    // updater stays off.
    if (instance == null && !app.getString(R.string.camille_update_app_id).isEmpty())
      app.registerActivityLifecycleCallbacks(instance = new Updater(app));
  }
  public static long code(PackageInfo p) {
    // From API 28 the long version code is used; older releases only have the int versionCode.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? p.getLongVersionCode() : p.versionCode;
  }
  @Override public void onActivityResumed(Activity activity) {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Other activities are ignored, so the dialog only appears over the launcher screen.
    if (launch == null || !activity.getComponentName().equals(launch.getComponent())) return;
    foreground = new WeakReference<>(activity);
    // Every resume starts a fresh check unless one is running or a dialog is already up.
    if (!checking && dialog == null) check();
  }
  public final void check() {
    checking = true;
    // Fetch the catalogue off the main thread, then report the result back on it.
    IO.execute(() -> {
      // Any exception (network, JSON or package lookup) marks the catalogue unreachable, and the
      // release stays null.
      Release result = null; boolean reachable = true;
      try {
        String appId = app.getString(R.string.camille_update_app_id);
        JSONObject catalogue = new JSONObject(Transfer.catalogue(appId));
        PackageInfo current = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The debuggable flag picks the "debug" or "release" build type passed to selection.
        boolean debuggable = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        result = Release.select(catalogue, appId, app.getString(R.string.camille_update_edition),
          debuggable ? "debug" : "release", Arrays.asList(Build.SUPPORTED_ABIS), code(current));
      } catch (Exception e) { reachable = false; Log.w("CamilleUpdater", "Update catalogue check failed; retrying on next foreground entry", e); }
      final Release found = result; final boolean ok = reachable;
      MAIN.post(() -> {
        // The foreground activity is read again here because it may have paused during the fetch.
        checking = false; available = found; Activity a = foreground.get();
        // The toast is shown only for a manual check that found nothing, and ok tells "up to date"
        // apart from "check failed".
        if (manualCheck && a != null && !a.isFinishing() && !a.isDestroyed() && found == null)
          Toast.makeText(a, ok ? R.string.camille_update_current : R.string.camille_update_check_failed,
            Toast.LENGTH_LONG).show();
        // The result is kept in available even if no activity can show it right now.
        manualCheck = false; offer();
      });
    });
  }
  public final void offer() {
    Activity a = foreground.get(); Release r = available;
    // Shows nothing without a live activity, without a release, or while a dialog is already open.
    if (a == null || a.isFinishing() || a.isDestroyed() || r == null || dialog != null) return;
    // Download hands the release's version, code, url, sha256 and size to UpdateActivity, together
    // with the UI locale tags.
    dialog = new AlertDialog.Builder(a).setTitle(R.string.camille_update_title)
      .setMessage(a.getString(R.string.camille_update_available, r.version))
      .setPositiveButton(R.string.camille_update_download, (d, w) -> a.startActivity(new Intent(a, UpdateActivity.class)
        .putExtra("version", r.version).putExtra("code", r.code).putExtra("url", r.url)
        .putExtra("sha256", r.sha256).putExtra("size", r.size)
        .putExtra("locale", a.getResources().getConfiguration().getLocales().toLanguageTags())))
      .setNegativeButton(R.string.camille_update_later, (d, w) -> {}).create();
    // Clearing the field on dismiss lets a later offer show again; "later" just dismisses, so the
    // next resume checks and offers once more.
    dialog.setOnDismissListener(d -> dialog = null); dialog.show();
  }
  @Override public void onActivityPaused(Activity a) {
    // Only the tracked activity counts; dismissing here keeps the dialog from outliving its
    // window.
    if (foreground.get() == a) { foreground.clear();
      if (dialog != null) { dialog.dismiss(); dialog = null; } }
  }
  @Override public void onActivityCreated(Activity a, Bundle b) {}
  @Override public void onActivityStarted(Activity a) {}
  @Override public void onActivityStopped(Activity a) {}
  @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
  @Override public void onActivityDestroyed(Activity a) {}
}
