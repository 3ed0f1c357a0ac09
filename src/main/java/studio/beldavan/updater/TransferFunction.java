/*
 * Evaluates a piecewise transfer curve: inputs at or above d give (a·v + b) raised to gamma, and
 * smaller inputs give the linear c·v.
 */
package studio.beldavan.updater;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
	public final Object transferParameters;

	public TransferFunction(Object transferParameters) {
		this.transferParameters = transferParameters;
	}

	@Override
	public double invoke(double v) {
		// The cast runs on every call, so a target of the wrong type fails only when invoked.
		TransferParameters p = (TransferParameters) transferParameters;
		double a = p.a;
		double b = p.b;
		double c = p.c;
		double d = p.d;
		double g = p.gamma;
		if (v >= d) {
			return Math.pow(a * v + b, g);
		} else {
			return c * v;
		}
	}
}
