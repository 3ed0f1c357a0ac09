/*
 * Picks a body by classId: 0 tests a Char, others run a no-argument function and return Unit.
 */
package com.fleeksoft.ksoup.parser

// Shared lambda class; classId selects which body runs.
public class CharacterReaderLambda5(public val classId: Byte) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(o: Any?): Any? = when (classId.toInt()) {
    0 -> {
      val c = o as Char
      // True unless the char is '&', '<' or NUL.
      c != '&' && c != '<' && c.code != 0
    }
    else -> {
      (o as () -> Any?).invoke()
      Unit
    }
  }
}
