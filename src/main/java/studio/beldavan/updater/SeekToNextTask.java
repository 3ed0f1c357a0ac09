/*
 * Wraps a controller as a remote session task that, when run, asks the given session to seek to
 * the next item, passing the controller's stub and the int.
 */
package studio.beldavan.updater;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;
import androidx.media3.session.MediaControllerImplBase;

public final class SeekToNextTask implements MediaControllerImplBase.RemoteSessionTask {
    /**
     * Held as Object but must be a MediaControllerImplBase, or run throws ClassCastException.
     */
    public final Object controller;
    public SeekToNextTask(Object controller) {
        this.controller = controller;
    }
    @Override
    public void run(IMediaSession session, int i) throws RemoteException {
        session.seekToNext(((MediaControllerImplBase) this.controller).controllerStub, i);
    }
}
