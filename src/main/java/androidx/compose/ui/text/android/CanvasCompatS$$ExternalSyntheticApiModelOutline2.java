/*
 * Returns the window insets' top-left rounded corner; Android returns null when that corner is
 * absent.
 */
package androidx.compose.ui.text.android;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class CanvasCompatS$$ExternalSyntheticApiModelOutline2 {
    public static RoundedCorner m(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
}
