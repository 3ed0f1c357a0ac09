package com.fleeksoft.ksoup.parser

import ac.mdiq.podcini.ui.screens.navBack
import androidx.compose.runtime.mutableStateOf

// Shared lambda body; classId selects which of the merged lambdas runs.
class CharacterReaderLambda4(@JvmField val classId: Byte) : () -> Any? {
  /**
   * Any classId other than 0 or 1 takes the navBack branch.
   */
  public override operator fun invoke(): Any? = when (classId) {
    // Each call allocates a fresh 2048-char buffer, never a shared one.
    0.toByte() -> CharArray(2048)
    1.toByte() -> mutableStateOf(false)
    else -> {
      // Unit follows so this branch still yields a value.
      navBack()
      Unit
    }
  }
}
