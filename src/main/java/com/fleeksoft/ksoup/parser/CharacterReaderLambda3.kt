/*
 * Builds a new object on each call: classId 0 gives a 512-slot String array of nulls, and any
 * other value gives a list serializer for Outline.
 */
package com.fleeksoft.ksoup.parser

import ac.mdiq.podcini.config.settings.OpmlTransporter.Outline
import kotlinx.serialization.builtins.ListSerializer

/* Shared lambda body; classId picks which of the merged lambdas runs. */
class CharacterReaderLambda3(val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> arrayOfNulls<String>(512)
        else -> ListSerializer(Outline.serializer())
    }
}
