/*
 * Serves one cached APK file, read-only, to other apps through a content URI. Every read path goes
 * through apk(), which accepts only one exact authority and path and maps it to a fixed file in
 * the cache directory. Inserts, deletes and updates are always refused. Creating the provider also
 * starts the Updater.
 */
package studio.beldavan.updater;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** Provider exposing the only file that may be installed. */
public final class UpdateProvider extends ContentProvider {
  @Override public boolean onCreate() {
    // Providers are created at process start, before any activity resumes, so the updater's
    // lifecycle callbacks are in place for the first launcher activity.
    Updater.initialize((Application) getContext().getApplicationContext());
    return true;
  }
  public final File apk(Uri uri) throws FileNotFoundException {
    // The authority must be the package name plus ".camille-updater" and the path exactly
    // "/update.apk"; a URI such as ".../other.apk" throws.
    if (!uri.getAuthority().equals(getContext().getPackageName() + ".camille-updater") || !"/update.apk".equals(uri.getPath()))
      throw new FileNotFoundException();
    // Existence is not checked here, so a missing file fails later, in open.
    return new File(getContext().getCacheDir(), "camille-updater/update.apk");
  }
  @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    // Only the exact mode "r" is accepted; "rw" or "w" throws.
    if (!"r".equals(mode)) throw new FileNotFoundException("Read only");
    return ParcelFileDescriptor.open(apk(uri), ParcelFileDescriptor.MODE_READ_ONLY);
  }
  @Override public String getType(Uri uri) { return "application/vnd.android.package-archive"; }
  /**
   * Returns one row describing the APK, or null instead of throwing when the URI is rejected.
   */
  @Override public Cursor query(Uri uri, String[] proj, String selection, String[] selectionArgs, String sortOrder) {
    try {
      // A null projection defaults to the display name and size columns.
      File f = apk(uri); if (proj == null) proj = new String[] {"_display_name", "_size"};
      MatrixCursor c = new MatrixCursor(proj); Object[] row = new Object[proj.length];
      for (int i = 0; i < proj.length; i++) {
        if ("_display_name".equals(proj[i])) row[i] = "update.apk";
        // Requested columns other than these two stay null in the row.
        if ("_size".equals(proj[i])) row[i] = f.length();
      }
      c.addRow(row); return c;
    } catch (FileNotFoundException e) { return null; }
  }
  @Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException(); }
  @Override public int delete(Uri uri, String selection, String[] selectionArgs) { throw new UnsupportedOperationException(); }
  @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { throw new UnsupportedOperationException(); }
}
