/*
 * One-argument function with two captured values, picked by classId. Case 0 commits a
 * LibraryFileMove inside a write transaction and updates the moved episode. The other case is a
 * lifecycle observer. On resume, it syncs a listener's accessibility flags with an
 * AccessibilityManager and registers the listener for later changes.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.model.LibraryLocation
import ac.mdiq.podcini.utils.Logs
import android.view.accessibility.AccessibilityManager
import androidx.compose.material3.internal.Listener
import androidx.lifecycle.Lifecycle
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

internal class LibraryMovesLambda2(
    private val captured1: Any?,
    private val captured2: Any?,
    private val classId: Byte
) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?
    ): Any? {
        when (classId.toInt()) {
            0 -> {
                val realm = p1 as MutableRealm
                val move = captured1 as LibraryFileMove
                val fileUrl = captured2 as String
                val episode = realm.query(Episode::class, "id == $0", move.episodeId).first().find()
                // When the episode is gone, the move record keeps its old state, and null is
                // returned instead of Unit.
                if (episode == null) {
                    Logs("LibraryFiles", PodciniApp.getAppContext().getString(R.string.folders_move_missing))
                    return null
                }
                // Asset moves skip this block. The episode's fileUrl and its LibraryLocation rows
                // only change for non-asset moves.
                if (!move.asset) {
                    episode.fileUrl = fileUrl
                    // Every location recorded for this episode is flagged unavailable, not just
                    // the one at the old path.
                    realm.query(LibraryLocation::class, "episodeId == $0", move.episodeId).find().forEach { it.available = false }
                }
                // The move is re-queried by id in this realm rather than written through the
                // captured object. The !! throws NullPointerException if the move record no longer
                // exists.
                realm.query(LibraryFileMove::class, "id == $0", move.id).first().find()!!.apply {
                    state = "committed"
                    error = ""
                }
                return Unit
            }
        }
        val listener = captured1 as Listener
        val manager = captured2 as AccessibilityManager
        val event = p1 as Lifecycle.Event
        // Only ON_RESUME does anything here. Every other event returns Unit without reading or
        // registering listeners.
        if (event == Lifecycle.Event.ON_RESUME) {
            // The current state is copied before the listener is added, so the flag is right even
            // if no change event ever arrives.
            listener.accessibilityEnabled = manager.isEnabled
            manager.addAccessibilityStateChangeListener(listener)
            val touchListener = listener.touchExplorationListener
            if (touchListener != null) {
                touchListener.enabled = manager.isTouchExplorationEnabled
                manager.addTouchExplorationStateChangeListener(touchListener)
            }
            // Switch Access and Voice Access state tracking needs API 33 or later. Older devices
            // register only the accessibility and touch-exploration listeners.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                val servicesListener = listener.otherA11yServicesListener
                if (servicesListener != null) {
                    servicesListener.switchAccessEnabled = Listener.getSwitchAccessEnabled(manager)
                    servicesListener.voiceAccessEnabled = Listener.getVoiceAccessEnabled(manager)
                    Listener.Api33Impl.addAccessibilityServicesStateChangeListener(manager, servicesListener)
                }
            }
        }
        return Unit
    }
}
