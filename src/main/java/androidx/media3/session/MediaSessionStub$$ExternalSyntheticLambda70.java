/*
 * A static helper for null-check failures, alongside a Consumer that clears every media item from
 * a PlayerWrapper.
 */
package androidx.media3.session;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.media3.common.util.Consumer;

import kotlin.KotlinNothingValueException;

public final class MediaSessionStub$$ExternalSyntheticLambda70 implements Consumer {

	/**
	 * Reports the message through the null-check helper first. The KotlinNothingValueException is
	 * returned, not thrown, so a caller can write throw around this call.
	 */
	public static KotlinNothingValueException m(String message) {
		InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(message);
		return new KotlinNothingValueException();
	}

	@Override
	public void accept(Object obj) {
		((PlayerWrapper) obj).clearMediaItems();
	}
}
