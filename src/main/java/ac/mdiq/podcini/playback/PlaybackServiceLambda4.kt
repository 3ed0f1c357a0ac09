/*
 * A Runnable whose constructor picks the action. Built from a Job, run cancels that job. Built
 * from a legacy media controller, run checks that it is on the controller's application looper,
 * then tells the listener that the custom layout and the media button preferences are now empty
 * lists.
 */
package ac.mdiq.podcini.playback

import android.os.Looper
import androidx.media3.session.MediaControllerImplLegacy
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.Job

class PlaybackServiceLambda4 : Runnable {
    private val classId: Byte
    private val f0: Any
    constructor(f0: Job) {
        classId = 0
        this.f0 = f0
    }
    constructor(f0: MediaControllerImplLegacy, controller: MediaControllerImplLegacy.ControllerInfo) {
        classId = 1
        this.f0 = f0
    }

    override fun run() {
        when (classId) {
            0.toByte() -> (f0 as Job).cancel()
            else -> {
                val instance = (f0 as MediaControllerImplLegacy).instance
                // Listener callbacks must run on the controller's application thread
                Preconditions.checkState(Looper.myLooper() == instance.applicationHandler.looper)
                val listener = instance.listener
                listener.onSetCustomLayout(instance, ImmutableList.of())
                listener.onMediaButtonPreferencesChanged(instance, ImmutableList.of())
            }
        }
    }
}
