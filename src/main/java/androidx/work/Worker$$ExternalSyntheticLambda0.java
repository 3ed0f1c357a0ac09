/*
 * A single Function0 class serving three lambdas, chosen by classId, with captured holding the one
 * value each lambda needs.
 */
package androidx.work;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.MeasurePassDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Worker$$ExternalSyntheticLambda0 implements Function0<Object> {
    public final byte classId;
    public final Object captured;

    public Worker$$ExternalSyntheticLambda0(Object obj, byte b) {
        classId = b;
        captured = obj;
    }

    public final Object invoke() {
        // Id 0 returns the Worker's doWork() result, 1 sets a MutableState to false, and any other
        // id measures the outer coordinator with the delegate's stored constraints.
        switch (classId) {
            case 0:
                return ((Worker) captured).doWork();
            case 1:
                ((MutableState) captured).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MeasurePassDelegate delegate = (MeasurePassDelegate) captured;
                delegate.layoutNodeLayoutDelegate.getOuterCoordinator().measure_BRTryo0(delegate.performMeasureConstraints);
                return Unit.INSTANCE;
        }
    }
}
