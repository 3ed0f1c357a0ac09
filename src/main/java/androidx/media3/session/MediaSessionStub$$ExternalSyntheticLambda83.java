/*
 * A static helper that always throws, alongside a Consumer that stops the PlayerWrapper it
 * receives.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class MediaSessionStub$$ExternalSyntheticLambda83 implements Consumer {

	/**
	 * Joins the values with no separators and ends with a single quote, so prefix "bad " with a, b
	 * and c gives the message bad abc'.
	 */
	public static void m(String prefix, Object first, Object second, Object third) {
		throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append('\'').toString());
	}

	@Override
	public void accept(Object obj) {
		((PlayerWrapper) obj).stop();
	}
}
