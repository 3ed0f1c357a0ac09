/*
 * Evaluates one of two predicates on its argument, picked by the stored id. With 0 it tests
 * whether a Char is a hex digit through StringUtil; with any other id it asks a Feed whether it is
 * synthetic.
 */
package com.fleeksoft.ksoup.parser

import ac.mdiq.podcini.storage.model.Feed
import com.fleeksoft.ksoup.internal.StringUtil

class `CharacterReader$$ExternalSyntheticLambda10`(val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (this.classId.toInt()) {
            0 -> {
                StringUtil.isHexDigit(p1 as Char)
            }
            else -> {
                (p1 as Feed).isSynthetic()
            }
        }
    }
}
