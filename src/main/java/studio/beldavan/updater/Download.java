/*
 * Runs one update download on a background executor and reports its progress to whichever
 * UpdateActivity is currently observing. obtain hands back the shared current job when the same
 * checksum is asked for and that job has not failed; otherwise it starts a new job, whose run
 * moves state from downloading through verifying to ready or failed. Every state or percent change
 * calls changed, which posts a render to the main thread for the weakly held observer. validate
 * compares the archive's package, version and signers with the installed app before the file is
 * kept as update.apk.
 */
package studio.beldavan.updater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;

/** Resolves one catalogue entry into a ready APK. */
public final class Download {
  /**
   * Shared by all activity instances, so a recreated screen rejoins the running job; obtain
   * replaces it while holding the class lock.
   */
  public static Download current;

  /**
   * Volatile because run writes these on the executor thread while render reads them on the main
   * thread.
   */
  public volatile String state = DownloadStates.STATE_DOWNLOADING;
  public volatile int percent;
  /**
   * Held weakly so the job never keeps a closed activity alive; it stays empty until observe is
   * called.
   */
  public WeakReference<UpdateActivity> observer = new WeakReference<>(null);
  public final Release release;

  public Download(Release release) {
    this.release = release;
  }

  public static synchronized Download obtain(Context context, Release release) {
    // Matching on sha256 alone means a different checksum, or a retry after failure, always starts
    // a fresh job.
    if (current != null && current.release.sha256.equals(release.sha256)
        && !DownloadStates.STATE_FAILED.equals(current.state)) return current;
    current = new Download(release);
    final Download work = current;
    // The application context lets the background work outlive the activity without holding it.
    final Context app = context.getApplicationContext();
    Updater.IO.execute(() -> work.run(app));
    return work;
  }

  public void observe(UpdateActivity activity) {
    observer = new WeakReference<>(activity);
  }

  public void detach(UpdateActivity activity) {
    if (observer.get() == activity) observer.clear();
  }

  public final void changed() {
    // Posted rather than called directly because render touches views, which must happen on the
    // main thread.
    Updater.MAIN.post(() -> {
      UpdateActivity activity = observer.get();
      if (activity != null) activity.render();
    });
  }

  public final void run(Context context) {
    File store = new File(context.getCacheDir(), "camille-updater");
    File part = new File(store, "update.part");
    File ready = new File(store, "update.apk");
    try {
      if (!store.isDirectory() && !store.mkdirs()) throw new IOException("Cannot create cache");
      // A leftover update.apk is reused only if it still passes the size and digest check;
      // otherwise it is deleted and fetched again.
      boolean cached = ready.isFile();
      if (cached) {
        try {
          Transfer.verify(ready, release.size, release.sha256);
        } catch (Exception stale) {
          if (!ready.delete()) throw new IOException("Cannot clear cache");
          cached = false;
        }
      }
      if (!cached) {
        Transfer.download(release, part, value -> {
          percent = value;
          changed();
        });
      }
      state = DownloadStates.STATE_VERIFYING;
      changed();
      // Checks whichever file will end up as update.apk, so a fresh download is renamed only after
      // it passes.
      validate(context, cached ? ready : part, release);
      if (!cached && !part.renameTo(ready)) throw new IOException("Cannot save update");
      state = DownloadStates.STATE_READY;
    } catch (Exception failure) {
      // Any failure removes both files, including a cached APK that failed validate, so the next
      // attempt starts clean.
      part.delete();
      ready.delete();
      state = DownloadStates.STATE_FAILED;
    }
    changed();
  }

  public static void validate(Context context, File file, Release expected) throws Exception {
    PackageManager pm = context.getPackageManager();
    int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        ? PackageManager.GET_SIGNING_CERTIFICATES
        : PackageManager.GET_SIGNATURES;
    PackageInfo downloaded = pm.getPackageArchiveInfo(file.getAbsolutePath(), flags);
    PackageInfo installed = pm.getPackageInfo(context.getPackageName(), flags);
    // Rejects an unreadable archive, a different package, a version code that differs from the
    // catalogue or is not above the installed one, a mismatched version name, or a minSdk above
    // this device.
    if (downloaded == null || !context.getPackageName().equals(downloaded.packageName)
        || Updater.code(downloaded) != expected.code || Updater.code(downloaded) <= Updater.code(installed)
        || !expected.version.equals(downloaded.versionName) || downloaded.applicationInfo == null
        || downloaded.applicationInfo.minSdkVersion > Build.VERSION.SDK_INT) {
      throw new IOException("Incompatible update");
    }
    Signature[] actual = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
      ? downloaded.signingInfo.getApkContentsSigners() : downloaded.signatures;
    Signature[] trusted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
      ? installed.signingInfo.getApkContentsSigners() : installed.signatures;
    // Signers are compared as sets, so their order does not matter, and an empty signer list is
    // always rejected.
    if (actual == null || trusted == null || actual.length == 0
        || !new HashSet<>(Arrays.asList(actual)).equals(new HashSet<>(Arrays.asList(trusted)))) {
      throw new IOException("Signing certificate mismatch");
    }
  }
}
