/*
 * Detects a vertical drag. It waits for a down, then waits for vertical movement past touch slop.
 * It calls the start callback, reports the slop overshoot as the first drag, and forwards each
 * later vertical move. It finishes by calling the end callback or the cancel callback.
 */
package androidx.compose.foundation.gestures

import ac.mdiq.podcini.ui.compose.ComposablesKtExternalSyntheticLambda67
import ac.mdiq.podcini.ui.compose.ComposablesKtExternalSyntheticLambda69
import ac.mdiq.podcini.ui.compose.EpisodesKtExternalSyntheticLambda145
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.github.skydoves.colorpicker.compose.SliderKtSlider81ExternalSyntheticLambda1
import com.github.skydoves.colorpicker.compose.SliderKtSlider81ExternalSyntheticLambda3
import kotlin.jvm.internal.Ref

suspend fun AwaitPointerEventScope.detectVerticalDragGestures5(onDragStart: ComposablesKtExternalSyntheticLambda67,
                                                               onVerticalDrag: SliderKtSlider81ExternalSyntheticLambda3,
                                                               onDragEnd: SliderKtSlider81ExternalSyntheticLambda1,
                                                               onDragCancel: ComposablesKtExternalSyntheticLambda69) {
    var overSlop: Float
    val awaitFirstDown = awaitFirstDown(false)
    val ref = Ref.FloatRef()
    // The callback stores the slop overshoot into ref once the touch slop is passed
    val second = awaitVerticalPointerSlopOrCancellation(awaitFirstDown.id, awaitFirstDown.type, DragGestureDetectorKtDetectVerticalDragGestures5ExternalSyntheticLambda0(ref)) ?: return@detectVerticalDragGestures5
    (onDragStart.`$closure` as Function0<*>).invoke()
    // ref now holds the overshoot written by the slop callback.
    overSlop = ref.element
    onVerticalDrag(second, overSlop)
    // verticalDrag returns true when the pointer lifts normally and false when tracking stops any
    // other way.
    if (verticalDrag(second.id, EpisodesKtExternalSyntheticLambda145(onVerticalDrag, 1))) onDragEnd()
    else onDragCancel()
}
