/*
 * Holds a static helper that pairs a container selector with a ContainerInfo, and a player task
 * that appends media items to the player.
 */
package androidx.media3.session;

import androidx.glance.appwidget.ContainerInfo;
import androidx.glance.appwidget.ContainerSelector;

import java.util.List;

import kotlin.Pair;

public final class MediaSessionStub$$ExternalSyntheticLambda52 implements MediaSessionStub.MediaItemPlayerTask {
    public static Pair createContainerPair(int i, ContainerSelector containerSelector) {
        // The int goes into ContainerInfo; the selector becomes the pair's first element and the
        // info its second.
        ContainerInfo containerInfo = new ContainerInfo(i);
        return new Pair<>(containerSelector, containerInfo);
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        // The controller info is ignored, and the whole list is appended in one call.
        playerWrapper.addMediaItems(list);
    }
}
