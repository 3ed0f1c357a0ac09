/*
 * Wraps a playlist metadata value as a listener-set event that delivers it to each player listener
 * through onPlaylistMetadataChanged.
 */
package studio.beldavan.updater;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlaylistMetadataEvent implements ListenerSet.Event {
    public final Object metadata;

    public PlaylistMetadataEvent(Object metadata) {
        this.metadata = metadata;
    }

    @Override
    public void invoke(Object listener) {
        // The cast throws ClassCastException unless metadata holds a MediaMetadata.
        final MediaMetadata metadata = (MediaMetadata) this.metadata;
        ((Player.Listener) listener).onPlaylistMetadataChanged(metadata);
    }
}
