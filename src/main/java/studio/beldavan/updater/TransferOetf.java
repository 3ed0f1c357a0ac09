/*
 * Wraps a TransferParameters as a DoubleFunction, so each invoke applies
 * ColorSpaces.transferSt2048Oetf to the given value with those parameters.
 */
package studio.beldavan.updater;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferOetf implements DoubleFunction {
    public final Object value;

    public TransferOetf(Object value) {
        this.value = value;
    }

    @Override
    public double invoke(double v) {
        return ColorSpaces.transferSt2048Oetf$ui_graphics(((TransferParameters) value), v);
    }
}
