package coroutines.context;

import functions.Function2;

import runtime.NullChecks;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization returns the singleton, so identity checks against INSTANCE keep holding.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    /**
     * The empty context has no elements. fold returns initial untouched, get is always null, and
     * minusKey returns this.
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        NullChecks.checkParameter(operation, "operation");
        return initial;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        NullChecks.checkParameter(key, "key");
        return null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        NullChecks.checkParameter(context, "context");
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        NullChecks.checkParameter(key, "key");
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
