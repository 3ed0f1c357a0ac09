/*
 * A static size sum used in protobuf encoding, alongside a Consumer that mutes the PlayerWrapper
 * it receives.
 */
package androidx.media3.session;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.media3.common.util.Consumer;

public final class MediaSessionStub$$ExternalSyntheticLambda13 implements Consumer {

	/**
	 * Adds the encoded tag size for fieldNumber to two byte counts the caller already computed,
	 * giving one total size.
	 */
	public static int m(int fieldNumber, int firstSize, int secondSize) {
		return CodedOutputStream.computeTagSize(fieldNumber) + firstSize + secondSize;
	}

	@Override
	public void accept(Object obj) {
		((PlayerWrapper) obj).mute();
	}
}
