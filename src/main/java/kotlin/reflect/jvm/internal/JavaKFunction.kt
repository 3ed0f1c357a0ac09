/*
 * Builds the Kotlin parameter list for a function backed by a Java method or constructor. It first
 * adds an instance parameter for instance methods and inner-class constructors. It then adds one
 * value parameter per Java parameter type, skipping the leading slots described below. Each value
 * parameter is named from Java8ParameterNamesLoader, or as arg0, arg1 and so on when no names are
 * available.
 */
package kotlin.reflect.jvm.internal

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier

import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java8ParameterNamesLoader

internal fun JavaKFunction.computeParameters(): List<KParameter> {
    val data = overriddenStorage

    val result = mutableListOf<KParameter>()
    val member = member

    // A non-static nested class constructor needs an outer instance, which becomes the instance
    // parameter instead of a value parameter.
    val isConstructorOfInnerClass =
        member is Constructor<*> && member.declaringClass.declaringClass != null && !Modifier.isStatic(member.declaringClass.modifiers)

    val typeParameterArguments = javaTypeParameters.zip(typeParameters).toMap()

    val parameterTypes =
        // A fake override with a single overridden member takes the value parameter types of that member.
        if (data.isFakeOverride && data.overridden.size == 1) {
            data.overridden.single().parameters.filter { it.kind == KParameter.Kind.VALUE }.map { it.type }
        } else {
            genericParameterTypes.map { type ->
                type.toKType(
                    typeParameterArguments,
                    if (member.isEnumValuesValueOfMethod()) TypeNullability.NOT_NULL else TypeNullability.FLEXIBLE,
                )
            }
        }.map { type -> substituteType(type) }

    // The instance parameter is added first, so its index is 0 and the value parameters' indices,
    // taken from result.size, follow it.
    if (isConstructorOfInnerClass) {
        val outerClass = (member as Constructor<*>).declaringClass.declaringClass.kotlin
        result.add(InstanceParameter(this, outerClass))
    } else if (member is Method && !Modifier.isStatic(member.modifiers)) {
        result.add(InstanceParameter(this, container as KClassImpl<*>))
    }

    val names = Java8ParameterNamesLoader.loadParameterNames(member)

    // Names may contain leading entries that have no matching parameter type.
    val namesShift = names?.size?.minus(parameterTypes.size) ?: 0
    // For example, 3 names for 2 types gives a shift of 1, so type 0 takes names[1]. With no names
    // the shift is 0.
    parameterTypes.forEachIndexed { index, type ->
        if (index == 0 && isConstructorOfInnerClass && parameterTypes.size == this.parameterTypes.size ||
            index < 2 && member.declaringClass.isEnum && member is Constructor<*> && parameterTypes.size == this.parameterTypes.size
        ) {
            // Skip the outer instance of inner class constructors and the first two parameters of enum constructors.
            return@forEachIndexed
        }

        val name: String =
            if (names != null) {
                names.getOrNull(index + namesShift) ?: error(
                    "No parameter with index $index+$namesShift (name=$name type=$type) in $member"
                )
            } else {
                "arg$index"
            }

        result.add(
            JavaKParameter(
                this,
                name,
                type,
                result.size,
                kind = KParameter.Kind.VALUE,
                isVararg = index == parameterTypes.lastIndex && isVararg,
            )
        )
    }

    return result.toList()
}
