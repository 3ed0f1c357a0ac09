/*
 * Provides a media-item player task that passes a list of items to the player wrapper, plus a
 * helper that prefixes a value's string form.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import java.util.List;

public final class AddMediaItemsTask implements MediaSessionStub.MediaItemPlayerTask {
    // Returns the prefix followed by the string form of the value.
    public static String concat(Object value, String prefix) {
        // For example, concat(5, "id=") yields "id=5", and a null value appends "null".
        return new StringBuilder(prefix).append(value).toString();
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public void run(PlayerWrapper player, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
        player.addMediaItems(mediaItems);
    }
}
