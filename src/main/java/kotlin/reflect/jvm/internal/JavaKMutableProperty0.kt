/*
 * Models a mutable reflective property, backed by a Java Field, with an optional bound receiver.
 * Writes through set go to a lazily created Setter whose invoke calls back into set. Under
 * PUBLICATION mode, racing first accesses may each build a Setter, but only one is published.
 */
package kotlin.reflect.jvm.internal

import java.lang.reflect.Field
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlin.reflect.KMutableProperty0

internal class JavaKMutableProperty0<V> internal constructor(
    container: KDeclarationContainerImpl,
    descriptor: Field,
    boundReceiver: Any?,
    overriddenStorage: KCallableOverriddenStorage,
) : JavaKProperty0<V>(container, descriptor, boundReceiver, overriddenStorage), KMutableProperty0<V> {
    private val setterDelegate = lazy(PUBLICATION) { Setter(this) }

    override val setter: Setter<V>
        get() = setterDelegate.value

    override fun shallowCopy(container: KDeclarationContainerImpl, overriddenStorage: KCallableOverriddenStorage): ReflectKCallable<V> {
        // The copy keeps the same field and bound receiver and swaps only the container and
        // overridden storage, so it builds its own Setter afresh.
        return JavaKMutableProperty0(container, jField, rawBoundReceiver, overriddenStorage)
    }

    override fun set(value: V) {
        setter.call(value)
    }

    internal class Setter<R>(override val property: JavaKMutableProperty0<R>) :
        JavaKProperty.Setter<R>(), KMutableProperty0.Setter<R> {

        override fun invoke(value: R) {
            property.set(value)
        }
    }
}
