/*
 * Base for a coroutine context element that carries its own key and answers every CoroutineContext
 * operation by passing itself to the Kotlin Element default implementations, so a subclass only
 * supplies a key to the constructor.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements Element{
    /**
     * Key returned by getKey, which the default get and minusKey compare against; the constructor
     * rejects null.
     */
    private final Key<?> key;
    public AbstractContextElement(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return Element.DefaultImpls.plus(this, context);
    }
}
