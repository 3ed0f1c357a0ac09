/*
 * Checks whether text fits on one plain line under the given direction heuristic. It returns the
 * measured metrics, or null when the text does not qualify.
 */
package androidx.appcompat.app;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class AppCompatDelegateImpl$Api33Impl$$ExternalSyntheticApiModelOutline2 {
    public static BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing null for the metrics argument makes isBoring create a fresh Metrics object
        // instead of filling one in.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }
}
