/*
 * One function object whose behavior depends on classId: zero tests whether a Char argument is a
 * hex digit, and any other value sets indentation and declaration mode on an XML config builder.
 */
package com.fleeksoft.ksoup.parser

import com.fleeksoft.ksoup.internal.StringUtil
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.serialization.XmlConfig

// Shared lambda holder; classId selects which lambda body runs.
class CharacterReaderLambda10(val classId: Byte) : (Any?) -> Any {
  override fun invoke(arg: Any?): Any {
    when (this.classId) {
      0.toByte() -> return StringUtil.isHexDigit(arg as Char)
      else -> {
        // Any non-zero classId takes this branch; the builder is changed in place and Unit is
        // returned.
        val builder: XmlConfig.Builder = arg as XmlConfig.CompatBuilder
        builder.indentString = "  "
        builder.xmlDeclMode = XmlDeclMode.Charset
        return Unit
      }
    }
  }
}
