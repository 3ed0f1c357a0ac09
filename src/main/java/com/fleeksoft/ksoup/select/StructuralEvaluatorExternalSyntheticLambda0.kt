/*
 * Returns a new object on every call, picked by `$id`, so callers never share a result.
 */
package com.fleeksoft.ksoup.select

import androidx.compose.runtime.mutableStateOf
import com.fleeksoft.ksoup.ported.IdentityHashMap

public class StructuralEvaluatorExternalSyntheticLambda0(private val `$id`: Byte) : () -> Any {
  override operator fun invoke(): Any {
    when (`$id`.toInt()) {
      0 -> {
        return IdentityHashMap<Element, Int>()
      }

      else -> {
        // Any `$id` other than 0 gives a state that starts as false.
        return mutableStateOf(false)
      }
    }
  }
}
