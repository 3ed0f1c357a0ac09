/*
 * Reads key modifier state from Android key events as a bitmask and adds a jvm property to Kotlin
 * metadata nodes for classes, constructors, functions, properties and types. Each jvm getter
 * passes the node's extensions and the wanted extension's TYPE to
 * KeyMappingKt$commonKeyMapping$1.singleOfType, then casts the result to the matching extension
 * class.
 */
package androidx.compose.foundation.text

import android.view.KeyEvent
import kotlin.reflect.jvm.internal.impl.km.KmClass
import kotlin.reflect.jvm.internal.impl.km.KmConstructor
import kotlin.reflect.jvm.internal.impl.km.KmFunction
import kotlin.reflect.jvm.internal.impl.km.KmProperty
import kotlin.reflect.jvm.internal.impl.km.KmType
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmClassExtension
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmConstructorExtension
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmFunctionExtension
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmPropertyExtension
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmTypeExtension

/** The single JVM extension attached to this function. */
val KmFunction.jvm: JvmFunctionExtension
    get() = `KeyMappingKt$commonKeyMapping$1`.singleOfType(extensions, JvmFunctionExtension.TYPE) as JvmFunctionExtension

/**
 * Packs the pressed modifier keys into one Int, one bit per key: Alt 1, Ctrl 2, Meta 4, Shift 8,
 * so no pressed modifiers gives 0.
 */
fun KeyEvent.getModifiers(): Int {
    // Each flag has its own bit, so OR never merges two keys; Ctrl+Shift gives 2 or 8 = 10, and
    // all four give 15.
    return (if (isAltPressed) { 1 } else 0) or
            (if (isCtrlPressed) { 2 } else 0) or
            (if (isMetaPressed) { 4 } else 0) or
            (if (isShiftPressed) { 8 } else 0)
}

/** The single JVM extension attached to this property. */
val KmProperty.jvm: JvmPropertyExtension
    get() = `KeyMappingKt$commonKeyMapping$1`.singleOfType(extensions, JvmPropertyExtension.TYPE) as JvmPropertyExtension

/** The single JVM extension attached to this constructor. */
val KmConstructor.jvm: JvmConstructorExtension
    get() = `KeyMappingKt$commonKeyMapping$1`.singleOfType(extensions, JvmConstructorExtension.TYPE) as JvmConstructorExtension

/** The single JVM extension attached to this type. */
val KmType.jvm: JvmTypeExtension
    get() = `KeyMappingKt$commonKeyMapping$1`.singleOfType(extensions, JvmTypeExtension.TYPE) as JvmTypeExtension

/** The single JVM extension attached to this class. */
val KmClass.jvm: JvmClassExtension
    get() = `KeyMappingKt$commonKeyMapping$1`.singleOfType(extensions, JvmClassExtension.TYPE) as JvmClassExtension
