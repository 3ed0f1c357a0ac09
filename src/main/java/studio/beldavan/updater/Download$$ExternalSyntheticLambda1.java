/*
 * Runnable that chooses its work by $r8$classId. Id 0 runs the same download-and-validate task as
 * Download.obtain, with f$0 as the Download and f$1 as a Context. Any other id releases a
 * MediaController once its holder future has been cancelled.
 */
package studio.beldavan.updater;

import android.content.Context;

import androidx.media3.session.MediaController;
import androidx.media3.session.MediaControllerHolder;

import com.google.common.util.concurrent.AbstractFuture;

import java.io.File;
import java.io.IOException;

public final class Download$$ExternalSyntheticLambda1 implements Runnable {
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public Download$$ExternalSyntheticLambda1(Object obj, Object obj2, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // i is used as the "cached APK is usable" flag. It starts at 1 and drops to 0 when
        // update.apk is missing or fails its check.
        int i = 1;
        switch (this.$r8$classId) {
            case 0:
                Download download = (Download) this.f$0;
                Object obj = this.f$1;
                File file = new File(((Context) obj).getCacheDir(), "sample-updater");
                File file2 = new File(file, "update.part");
                File file3 = new File(file, "update.apk");
                try {
                    if (file.isDirectory() || file.mkdirs()) {
                        if (file3.isFile()) {
                            try {
                                Release release = download.release;
                                Transfer.verify(file3, release.size, release.sha256);
                            } catch (Exception unused) {
                                // A cached file that fails the size or hash check is discarded,
                                // and a fresh download follows.
                                i = 0;
                                if (!file3.delete()) {
                                    throw new IOException("Cannot clear cache");
                                }
                            }
                        } else {
                            i = 0;
                        }
                        if (i == 0) {
                            Transfer.download(download.release, file2, new Download$$ExternalSyntheticLambda2(download));
                        }
                        download.state = "verifying";
                        Updater.MAIN.post(new Download$$ExternalSyntheticLambda3(download));
                        // The cached APK or the fresh update.part is validated, depending on i.
                        Download.validate((Context) obj, i != 0 ? file3 : file2, download.release);
                        // When the cached APK is used, no rename is needed. A failed rename counts
                        // as an error.
                        if (i != 0 || file2.renameTo(file3)) {
                            download.state = "ready";
                        } else {
                            throw new IOException("Cannot save update");
                        }
                    } else {
                        throw new IOException("Cannot create cache");
                    }
                } catch (Exception unused2) {
                    // On any exception both files are deleted and the state becomes failed.
                    file2.delete();
                    file3.delete();
                    download.state = "failed";
                }
                // The last post runs after both success and failure.
                Updater.MAIN.post(new Download$$ExternalSyntheticLambda3(download));
                return;
            default:
                AbstractFuture abstractFuture = (MediaControllerHolder) this.f$0;
                MediaController mediaController = (MediaController) this.f$1;
                // The controller is released only if the holder's future ended in cancellation.
                if (abstractFuture.value instanceof AbstractFuture.Cancellation) {
                    mediaController.release();
                }
                return;
        }
    }
}
