/*
 * Holds one object in f$0 and serves two roles. As a DoubleFunction, it reads f$0 as
 * TransferParameters and undoes a transfer curve. As a ListenerSet.Event, it reports f$0 as
 * MediaMetadata. The role used decides what f$0 must hold.
 */
package androidx.media3.exoplayer;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ExoPlayerImpl$$ExternalSyntheticLambda10 implements DoubleFunction, ListenerSet.Event {

	public final Object f$0;

	public ExoPlayerImpl$$ExternalSyntheticLambda10(Object obj) {
		this.f$0 = obj;
	}

	@Override
	public double invoke(double linearValue) {
		TransferParameters transferParams = (TransferParameters) this.f$0;
		double a = transferParams.a;
		double b = transferParams.b;
		double c = transferParams.c;
		double d = transferParams.d;
		double g = transferParams.gamma;
		// At or above d*c, the power branch computes (x^(1/gamma)-b)/a; below it, the linear
		// segment divides by c. With a=1, b=0, c=1, d=0.5 and gamma=2, an input of 0.81 gives 0.9
		// and an input of 0.25 gives 0.25.
		return linearValue >= d * c ? (Math.pow(linearValue, 1.0d / g) - b) / a : linearValue / c;
	}

	@Override
	public void invoke(Object obj) {
		((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.f$0);
	}
}
