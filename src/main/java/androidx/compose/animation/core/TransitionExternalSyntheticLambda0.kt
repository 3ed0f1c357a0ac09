/*
 * Runs one of two bodies on a captured object, chosen by a byte tag. Tag 0 reports whether a
 * Transition still needs work. Any other tag builds a label from a map decoder's tag name.
 */
package androidx.compose.animation.core

import nl.adaptivity.xmlutil.serialization.XmlDecoderBase

public class TransitionExternalSyntheticLambda0 public constructor(
    val `$r8$lambdaCaptureArg`: Any,
    val `$r8$classId`: Byte
) : () -> Any? {
  public override operator fun invoke(): Any? {
    val b : Byte = `$r8$classId`
    val o : Any = `$r8$lambdaCaptureArg`
    // $r8$classId selects which of the merged lambda bodies runs
    when (b.toInt()) {
      0 -> {
        val transition = o as Transition<*>
        // True if the target differs from the current state, if the transition is running, or if
        // children need updating.
        return transition.targetState != transition.transitionState.currentState ||
            transition.isRunning ||
            transition.updateChildrenNeeded
      }
      else -> {
        return "Map key of " + (o as XmlDecoderBase.MapDecoderBase).xmlDescriptor.tagName
      }
    }
  }
}
