/*
 * Bundles two unrelated one-argument functions: a character test, and a setup step for an XML
 * config builder.
 */
package com.fleeksoft.ksoup.parser

import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.serialization.XmlConfig

// Several lambdas share this class; the class id selects which body runs.
class `CharacterReader$$ExternalSyntheticLambda6`(@JvmField val `$r8$classId`: Byte) : (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? {
        when (`$r8$classId`.toInt()) {
            0 -> {
                val charValue = o as Char
                // True for any character except '<' and the null character; a non-Char argument
                // fails the cast.
                return charValue != '<' && charValue != '\u0000'
            }
            else -> {
                // Every id other than 0 lands here, and the argument must be a CompatBuilder.
                val builder: XmlConfig.Builder = o as XmlConfig.CompatBuilder
                builder.indentString = "  "
                builder.xmlDeclMode = XmlDeclMode.Charset
                return Unit
            }
        }
    }
}
