/*
 * A static helper that always throws for an unknown parameter index, alongside a Consumer that
 * calls prepare on a PlayerWrapper.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class MediaSessionStub$$ExternalSyntheticLambda60 implements Consumer {

	public static void m(int index, int offset, Object name, Object type, Object owner) {
		// For index 2, offset 1, name x, type int and owner Foo, the message reads "No parameter
		// with index 2+1 (name=x type=int) in Foo". The method never returns normally.
		String message = "No parameter with index " + index + "+" + offset + " (name=" + name + " type=" + type + ") in " + owner;
		throw new IllegalStateException(message);
	}

	@Override
	public void accept(Object obj) {
		((PlayerWrapper) obj).prepare();
	}
}
