/*
 * A static thrower, a Consumer that calls seekBack on a PlayerWrapper, and a static pair builder
 * for row and column selectors. The two m overloads differ only in their parameters, so argument
 * types pick the one that runs.
 */
package androidx.media3.session;

import androidx.glance.appwidget.LayoutInfo;
import androidx.glance.appwidget.RowColumnChildSelector;
import androidx.media3.common.util.Consumer;

import kotlin.Pair;

public final class MediaSessionStub$$ExternalSyntheticLambda76 implements Consumer {

	/**
	 * Appends the three values to prefix with no separators and throws, so the method never
	 * returns.
	 */
	public static void m(String prefix, Object first, Object second, Object third) {
		String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
		throw new IllegalStateException(message);
	}

	@Override
	public void accept(Object obj) {
		((PlayerWrapper) obj).seekBack();
	}

	/**
	 * Puts the selector first and a new LayoutInfo built from layoutId second.
	 */
	public static Pair m(int layoutId, RowColumnChildSelector childSelector) {
		return new Pair<>(childSelector, new LayoutInfo(layoutId));
	}
}
