/*
 * Holds one object in f$0. As a DoubleFunction, it applies a transfer-curve inverse with e and f
 * offsets, reading f$0 as TransferParameters. As a ListenerSet.Event, it reads f$0 as PlaybackInfo
 * and reports its loading flag.
 */
package androidx.media3.exoplayer;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ExoPlayerImpl$$ExternalSyntheticLambda11 implements DoubleFunction, ListenerSet.Event {

	public final Object f$0;

	public ExoPlayerImpl$$ExternalSyntheticLambda11(Object obj) {
		this.f$0 = obj;
	}

	@Override
	public double invoke(double curveValue) {
		TransferParameters transferParameters = (TransferParameters) this.f$0;
		// With a=1, b=0, c=1, d=0.5, e=0.1, f=0.1 and gamma=2, an input of 0.91 passes the 0.5
		// threshold and gives sqrt(0.81)=0.9. An input of 0.3 takes the linear branch and gives
		// (0.3-0.1)/1=0.2.
		return curveValue >= transferParameters.d * transferParameters.c ? (Math.pow(curveValue - transferParameters.e, 1.0d / transferParameters.gamma) - transferParameters.b) / transferParameters.a : (curveValue - transferParameters.f) / transferParameters.c;
	}

	@Override
	public void invoke(Object obj) {
		// Both listener callbacks receive the same isLoading value, one after the other.
		PlaybackInfo ok = (PlaybackInfo) this.f$0;
		((Player.Listener) obj).onLoadingChanged(ok.isLoading);
		((Player.Listener) obj).onIsLoadingChanged(ok.isLoading);
	}
}
