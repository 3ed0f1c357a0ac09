/*
 * Wraps TextPaint.getTextRunCursor so callers get a cursor offset near the given offset within the text.
 */
package androidx.appcompat.widget;

import android.graphics.Paint;
import android.text.TextPaint;

public final class AppCompatTextViewAutoSizeHelper$Impl29$$ExternalSyntheticApiModelOutline1 {
    public static int m(TextPaint paint, CharSequence charSequence, int contextEnd, int offset) {
        // The context runs from 0 to contextEnd and is laid out left to right.
        return paint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }
}
