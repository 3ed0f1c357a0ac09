/*
 * Pushes a new set of player commands into a connected media3 controller and recomputes what
 * depends on them. The new commands are merged with the session's commands, and listeners hear of
 * the change only when that merged set differs. Only then are the media button preferences and the
 * custom layout resolved again, each from the other inputs held on the controller. When the media
 * button preferences change, the task must run on the controller's application looper and tells
 * the instance listener.
 */
package ac.mdiq.podcini.storage.database

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaControllerImplBase
import androidx.media3.session.MediaControllerStub
import com.google.common.base.Preconditions

/** Applies new [Player.Commands] from the player to a connected controller. */
class ControllerCommandsTask(private val commands: Player.Commands) : MediaControllerStub.ControllerTask {
    override fun run(controllerImpl: MediaControllerImplBase) {
        // A disconnected controller is left untouched, and so is one whose player commands already
        // equal the new ones.
        if (!controllerImpl.isConnected) return
        if (controllerImpl.playerCommandsFromPlayer == commands) {
            return
        }
        controllerImpl.playerCommandsFromPlayer = commands
        // The old merged set is kept so it can be compared after recomputing, and the rest of the
        // work runs only on a real change.
        val previousIntersectedPlayerCommands = controllerImpl.intersectedPlayerCommands
        controllerImpl.intersectedPlayerCommands =
            controllerImpl.createIntersectedCommandsWithControllerOverrides(
                controllerImpl.playerCommandsFromSession, commands
            )
        val hasChangedCommands = controllerImpl.intersectedPlayerCommands != previousIntersectedPlayerCommands
        var customLayoutChanged = false
        var mediaButtonPreferencesChanged = false
        if (hasChangedCommands) {
            // The previous results are saved so that each one is reported only when its newly
            // resolved value differs.
            val previousMediaButtonPreferences = controllerImpl.resolvedMediaButtonPreferences
            val previousCustomLayout = controllerImpl.resolvedCustomLayout
            controllerImpl.resolvedMediaButtonPreferences = MediaControllerImplBase.resolveMediaButtonPreferences(
                controllerImpl.mediaButtonPreferencesOriginal,
                controllerImpl.customLayoutOriginal,
                controllerImpl.sessionCommands,
                controllerImpl.intersectedPlayerCommands,
                controllerImpl.sessionExtras
            )
            // Resolved after the media button preferences, because it takes the newly resolved
            // preferences as input.
            controllerImpl.resolvedCustomLayout = MediaControllerImplBase.resolveCustomLayout(
                controllerImpl.resolvedMediaButtonPreferences,
                controllerImpl.customLayoutOriginal,
                controllerImpl.sessionExtras,
                controllerImpl.sessionCommands,
                controllerImpl.intersectedPlayerCommands,
                controllerImpl.sessionInterfaceVersion
            )
            mediaButtonPreferencesChanged = controllerImpl.resolvedMediaButtonPreferences != previousMediaButtonPreferences
            customLayoutChanged = controllerImpl.resolvedCustomLayout != previousCustomLayout
            controllerImpl.listeners.sendEvent(Player.EVENT_AVAILABLE_COMMANDS_CHANGED) { listener ->
                listener.onAvailableCommandsChanged(controllerImpl.intersectedPlayerCommands)
            }
        }
        if (customLayoutChanged) {
            val instance = controllerImpl.instance
            // Guava's checkState throws IllegalStateException when the current thread's looper is
            // not the application handler's looper.
            Preconditions.checkState(Looper.myLooper() == instance.applicationHandler.looper)
            instance.listener.onCustomLayoutChanged(instance, controllerImpl.resolvedCustomLayout)
        }
        if (mediaButtonPreferencesChanged) {
            val instance = controllerImpl.instance
            Preconditions.checkState(Looper.myLooper() == instance.applicationHandler.looper)
            // Runs after the listeners have been sent the available-commands event, so the
            // commands are already updated when this callback fires.
            instance.listener.onMediaButtonPreferencesChanged()
        }
    }
}
