/*
 * Two static helpers that each pass one call straight to a platform API: one turns on session
 * tickets for an SSL socket, and the other sets stable insets on a WindowInsets builder.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public final class WindowInsetsCompat$BuilderImpl29$$ExternalSyntheticApiModelOutline1 {

	public static void m(SSLSocket socket) {
		SSLSockets.setUseSessionTickets(socket, true);
	}

	/**
	 * The builder keeps these insets for the WindowInsets it produces later.
	 */
	public static void m(WindowInsets.Builder builder, Insets newInsets) {
		builder.setStableInsets(newInsets);
	}

}
