/*
 * Builds a BoringLayout through the constructor that takes a final boolean, with that boolean
 * passed as true.
 */
package androidx.appcompat.app;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class AppCompatDelegateImpl$Api33Impl$$ExternalSyntheticApiModelOutline1 {
    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // A spacing multiplier of 1.0 and an addition of 0.0 leave line height unscaled.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }
}
