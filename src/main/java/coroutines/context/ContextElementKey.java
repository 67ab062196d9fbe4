/*
 * Key for a context element subtype that can also be found under a base key: topKey is the root
 * key, matchesKey accepts this key or that root, and cast narrows a found element through the
 * supplied safeCast function.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextElementKey<B extends Element, E extends B> implements Key<E> {
    public final Function1<Element, E> safeCast;
    public final Key<?> topKey;

    public ContextElementKey(Key<B> baseKey, Function1<? super Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<Element, E>) safeCast;
        // Derived keys built on other derived keys collapse to the root, e.g. C built on B built
        // on A gets topKey A, not B.
        this.topKey = baseKey instanceof ContextElementKey ? ((ContextElementKey<?, ?>) baseKey).topKey : baseKey;
    }

    public final boolean matchesKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key == this || topKey == key;
    }

    public final E cast(Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return safeCast.invoke(element);
    }
}
