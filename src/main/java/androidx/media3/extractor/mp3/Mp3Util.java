/*
 * Four unrelated static helpers that share no state and need no call order: an average bitrate
 * from a byte count and a duration, delivery of an uncaught coroutine exception to every platform
 * handler and then to the current thread's handler, a test for whether a Spanned text carries a
 * span of a given class, and copying an ancestor's hint into an EditorInfo that has none.
 */
package androidx.media3.extractor.mp3;

import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.WithHint;
import androidx.media3.common.util.Util;

import java.math.RoundingMode;
import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public final class Mp3Util {
    /**
     * Converts bytes over microseconds to bits per second as byteCount * 8,000,000 / durationUs,
     * rounded half up, so 500,000 bytes over 4,000,000 us gives 1,000,000. Returns -2147483647
     * when either input is not positive or the result does not fit a positive int.
     */
    public static int computeAverageBitrate(long byteCount, long durationUs) {
        if (byteCount > 0 && durationUs > 0) {
            long scaleLargeValue = Util.scaleLargeValue(byteCount, 8000000L, durationUs, RoundingMode.HALF_UP);
            if (scaleLargeValue > 0 && scaleLargeValue <= 2147483647L) {
                return (int) scaleLargeValue;
            }
        }
        return -2147483647;
    }

    public static final void handleUncaughtCoroutineException(Throwable exception, CoroutineContext context) {
        for (CoroutineExceptionHandler handler : (List<CoroutineExceptionHandler>) CoroutineExceptionHandlerImplKt.platformExceptionHandlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                // A failing handler is reported to the thread's handler; the remaining handlers still run.
                Throwable reported;
                // A handler that rethrows the very exception it was given is reported as that
                // exception alone; any other failure is wrapped, with the original added as
                // suppressed.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    ExceptionsKt.addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                try {
                    uncaughtExceptionHandler.uncaughtException(thread, reported);
                } catch (Throwable ignored) {
                }
            }
        }
        try {
            // The context is attached as a suppressed diagnostic before the final report; a
            // failure to attach is ignored so the report still happens.
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler.uncaughtException(thread, exception);
        } catch (Throwable ignored) {
        }
    }

    public static final boolean hasSpan(Spanned spanned, Class cls) {
        // nextSpanTransition returns the limit when no span of cls starts or ends in the range, so
        // any other result means at least one such span exists.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static void onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo, TextView textView) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        ViewParent parent = textView.getParent();
        // The walk copies the hint of the first WithHint ancestor and stops at the first parent
        // that is not a View.
        while (parent instanceof View) {
            if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                return;
            }
            parent = parent.getParent();
        }
    }
}
