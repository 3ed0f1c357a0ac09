/*
 * Builds the KParameter list for a Java-backed function. It first resolves the value-parameter
 * types, then adds an instance parameter for inner-class constructors and non-static methods. Each
 * remaining value parameter is named from Java 8 parameter metadata, or as argN when there is
 * none. If the metadata has no name for an index, the whole result is null.
 */
package kotlin.reflect.jvm.internal

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java8ParameterNamesLoader

internal fun JavaKFunction.computeParameters(): List<KParameter>? {
    val result = ArrayList<KParameter>()

    val member = member
    // True only for constructors of non-static nested classes, whose first JVM parameter is the
    // enclosing instance.
    val isConstructor = member is Constructor<*> && member.declaringClass.let { klass ->
        klass.declaringClass != null && !Modifier.isStatic(klass.modifiers)
    }
    val typeParameterMap = javaTypeParameters.zip(typeParameters).toMap()
    val isFakeOverride = overriddenStorage.isFakeOverride
    val overriddenCallables = overriddenStorage.overridden
    // A fake override with exactly one overridden callable reuses that callable's value-parameter
    // types. Otherwise the types come from the Java generic signature.
    val realParameterTypes = if (isFakeOverride && overriddenCallables.size == 1) {
        overriddenCallables
            .single()
            .parameters
            .filter { it.kind == KParameter.Kind.VALUE }
            .map { it.type }
    } else {
        genericParameterTypes.map { type ->
            type.toKType(
                typeParameterMap,
                if (member.isEnumValuesValueOfMethod) {
                    TypeNullability.NOT_NULL
                } else {
                    TypeNullability.FLEXIBLE
                }
            )
        }
    }

    val allParameterTypes = realParameterTypes.map { substituteType(it) }

    if (isConstructor) {
        val klass = (member as Constructor<*>).declaringClass
        result.add(InstanceParameter(this, klass.declaringClass.kotlin))
    } else if (member is Method && !Modifier.isStatic(member.modifiers)) {
        val klass = container as KClassImpl
        result.add(InstanceParameter(this, klass))
    }


    val parameterNames = Java8ParameterNamesLoader.loadParameterNames(member)
    // Constructors of inner classes have the outer instance as the first parameter.
    val parameterNamesStartIndex = parameterNames?.let { it.size - allParameterTypes.size } ?: 0
    allParameterTypes.forEachIndexed { index, type ->
        when {
            // When the types still include the enclosing-instance slot, that first slot is skipped
            // because the InstanceParameter added above already covers it.
            index == 0 && isConstructor && allParameterTypes.size == parameterTypes.size -> Unit
            // Skip the synthetic constructor parameters for enum classes. See java.lang.Enum constructor
            // for details.
            index < 2 && member.declaringClass.isEnum && member is Constructor<*> && allParameterTypes.size == parameterTypes.size -> Unit
            else -> {
                val name = when {
                    parameterNames != null -> {
                        val realIndex = index + parameterNamesStartIndex
                        parameterNames.getOrNull(realIndex) ?: run {
                            reportMissingParameterName(index, parameterNamesStartIndex, this.name, type, member)
                            // A missing name aborts the whole computation, not just this
                            // parameter.
                            return null
                        }
                    }
                    else -> "arg$index"
                }
                val isLast = index == allParameterTypes.size - 1
                // result.size is the next position, so indices stay contiguous after the instance
                // parameter and any skipped slots.
                result.add(
                    JavaKParameter(
                        this,
                        name,
                        type,
                        result.size,
                        KParameter.Kind.VALUE,
                        isLast && isVararg
                    )
                )
            }
        }
    }
    return result
}
