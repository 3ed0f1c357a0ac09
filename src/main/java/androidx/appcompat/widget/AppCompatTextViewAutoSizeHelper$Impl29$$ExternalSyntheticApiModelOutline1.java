/*
 * Wraps TextPaint.getTextRunCursor so callers get a cursor offset near i2 within the text.
 */
package androidx.appcompat.widget;

import android.graphics.Paint;
import android.text.TextPaint;

public final class AppCompatTextViewAutoSizeHelper$Impl29$$ExternalSyntheticApiModelOutline1 {
    public static int m(TextPaint paint, CharSequence charSequence, int i, int i2) {
        // The context runs from 0 to i and is laid out left to right.
        return paint.getTextRunCursor(charSequence, 0, i, false, i2, Paint.CURSOR_BEFORE);
    }
}
