/*
 * Picks a download action for an episode from its state flags. It also grows a list stored at an
 * offset inside another object when that list's zzc() check is false.
 */
package org.chromium.net.internal;

import ac.mdiq.podcini.ui.actions.EpisodeDownloadAction;

public final class zzbg {
    public static final EpisodeDownloadAction episodeDownloadAction(boolean downloaded, boolean removable, boolean downloading, boolean hasMedia, boolean downloadable) {
        // Checks run in priority order. A downloaded episode only ever yields delete or null, so
        // the downloading and removable checks below apply only when it is not downloaded.
        if (downloaded) {
            if (removable) {
                return EpisodeDownloadAction.DELETE_LOCAL_FILE;
            }
            return null;
        }
        if (downloading) {
            return EpisodeDownloadAction.CANCEL;
        }
        if (removable) {
            return EpisodeDownloadAction.REMOVE_DOWNLOAD;
        }
        if (!hasMedia || !downloadable) {
            return null;
        }
        return EpisodeDownloadAction.DOWNLOAD;
    }

    public static final zzaw zza(long offset, Object list) {
        zzaw current = (zzaw) zzcs.zzf(offset, list);
        if (!current.zzc()) {
            int size = current.size();
            // Grow to 10 when empty, otherwise double the capacity
            zzaw expanded = current.zzd(size == 0 ? 10 : size + size);
            // The larger list from zzd is written back at the same offset through zzcs.zzp, so
            // later reads there see it. For example, a size of 4 asks for 8.
            zzcs.zzp(offset, list, expanded);
            return expanded;
        }
        return current;
    }
}
