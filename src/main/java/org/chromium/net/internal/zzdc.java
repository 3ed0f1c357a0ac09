/*
 * Two groups of helpers. Three ContextMenuArea overloads are Compose restartable wrappers around
 * CommonContextMenuArea, one for each selection holder. Each records which parameters changed,
 * skips its body when nothing did, and registers a block that calls it again on recomposition.
 * getMimeType falls back to a type derived from the file name's extension when the given type is
 * not media or is octet-stream, and isMediaFile decides what counts as media on both sides.
 */
package org.chromium.net.internal;

import ac.mdiq.podcini.ui.screens.FeedDetailsScreenKt$$ExternalSyntheticLambda12;

import android.webkit.MimeTypeMap;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt$$ExternalSyntheticLambda0;
import androidx.compose.foundation.text.ContextMenu_androidKt$$ExternalSyntheticLambda2;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.HashSet;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.text.StringsKt__StringsJVMKt;
import kotlin.text.StringsKt___StringsJvmKt;

public final class zzdc {
    public static final void ContextMenuArea(TextFieldSelectionState textFieldSelectionState, boolean enabled, ComposableLambdaImpl content, Composer composer, int changed) {
        GapComposer startRestartGroup = composer.startRestartGroup(-579239002);
        int dirty = changed;
        // Each parameter owns two bits of changed: bits 1-2 for the first, 4-5 for the second and
        // 7-8 for the third. When the caller left them zero, the value is compared here, adding 4,
        // 32 or 256 for changed and 2, 16 or 128 for unchanged.
        if ((changed & 6) == 0) {
            dirty |= startRestartGroup.changedInstance(textFieldSelectionState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 256 : 128;
        }
        // 146 is the three unchanged flags together. With bit 0 clear, dirty & 147 equals 146 only
        // when all three parameters are unchanged, the one case where the body may be skipped.
        // dirty & 1022 passes the parameter bits on to the callee.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            CommonContextMenuAreaKt.CommonContextMenuArea(textFieldSelectionState, enabled, content, startRestartGroup, dirty & 1022);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original changed, not dirty, so a recomposition
            // compares each parameter again.
            endRestartGroup.block = new ContextMenu_androidKt$$ExternalSyntheticLambda0(textFieldSelectionState, enabled, content, changed);
        }
    }

    public static final String getMimeType(String mimeType, String fileName) {
        if (!isMediaFile(mimeType) || "application/octet-stream".equals(mimeType)) {
            String mimeTypeFromExtension = null;
            if (fileName != null) {
                String substringAfterLast;
                // The extension is the text after the last dot, or empty when the name has none.
                substringAfterLast = StringsKt___StringsJvmKt.substringAfterLast('.', fileName, "");
                mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(substringAfterLast);
                if (mimeTypeFromExtension == null) {
                    HashSet<String> hashSet = new HashSet<>(CollectionsKt__CollectionsKt.mutableListOf(new String[]{"3gp", "aac", "amr", "flac", "imy", "m4a", "m4b", "mid", "mkv", "mp3", "mp4", "mxmf", "oga", "ogg", "ogx", "opus", "ota", "rtttl", "rtx", "wav", "xmf"}));
                    HashSet<String> hashSet2 = new HashSet<>(CollectionsKt__CollectionsKt.mutableListOf(new String[]{"3gp", "mkv", "mp4", "ogg", "ogv", "ogx", "webm", "swf"}));
                    if (hashSet.contains(substringAfterLast)) {
                        mimeTypeFromExtension = "audio/*";
                    } else if (hashSet2.contains(substringAfterLast)) {
                        mimeTypeFromExtension = "video/*";
                    }
                }
            }
            if (isMediaFile(mimeTypeFromExtension)) {
                return mimeTypeFromExtension;
            }
        }
        return mimeType;
    }

    public static final boolean isMediaFile(String str) {
        boolean present;
        if (str != null) {
            present = true;
        } else {
            present = false;
        }
        if (present) {
            // Null is never media. application/octet-stream counts as media here, which is why
            // getMimeType also tests for it separately.
            if (StringsKt__StringsJVMKt.startsWith(str, false, "audio/") || StringsKt__StringsJVMKt.startsWith(str, false, "video/") || str.equals("application/ogg") || str.equals("application/octet-stream")) {
                return true;
            }
        }
        return false;
    }

    public static final void ContextMenuArea(TextFieldSelectionManager manager, ComposableLambdaImpl content, Composer composer, int changed) {
        GapComposer startRestartGroup = composer.startRestartGroup(2080741862);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= startRestartGroup.changedInstance(manager) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 32 : 16;
        }
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            CommonContextMenuAreaKt.CommonContextMenuArea(manager, content, startRestartGroup, dirty & 126);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContextMenu_androidKt$$ExternalSyntheticLambda2(manager, content, changed);
        }
    }

    public static final void ContextMenuArea(SelectionManager manager, ComposableLambdaImpl content, Composer composer, int changed) {
        GapComposer startRestartGroup = composer.startRestartGroup(-954926513);
        // Only manager is compared here, and content's bits come from changed alone. When the
        // caller leaves them zero, dirty & 19 never equals 18, so the body always runs.
        int dirty = (startRestartGroup.changedInstance(manager) ? 4 : 2) | changed;
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            CommonContextMenuAreaKt.CommonContextMenuArea(manager, content, startRestartGroup, dirty & 126);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FeedDetailsScreenKt$$ExternalSyntheticLambda12(manager, content, changed);
        }
    }
}
