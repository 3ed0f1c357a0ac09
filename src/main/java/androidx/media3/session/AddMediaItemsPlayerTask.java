/*
 * Runs a controller's add request as a player task that passes the given media items to the player
 * wrapper.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import java.util.List;

public final class AddMediaItemsPlayerTask implements MediaSessionStub.MediaItemPlayerTask {
    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public void run(PlayerWrapper player, MediaSession.ControllerInfo caller, List<MediaItem> mediaItems) {
        // The caller is not consulted here; the list goes through unchanged.
        player.addMediaItems(mediaItems);
    }
}
