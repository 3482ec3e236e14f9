// Stand-in for Dagger 2's internal ScopedProvider (repackaged as dagger2): one instance per component.
package dagger2.internal;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {

    private static final Object UNINITIALIZED = new Object();

    private final Factory<T> mFactory;
    private volatile Object mInstance = UNINITIALIZED;

    private ScopedProvider(Factory<T> factory) {
        mFactory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = mInstance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = mInstance;
                if (result == UNINITIALIZED) {
                    mInstance = result = mFactory.get();
                }
            }
        }
        return (T) result;
    }

    public static <T> Provider<T> create(Factory<T> factory) {
        if (factory == null) {
            throw new NullPointerException();
        }
        return new ScopedProvider<T>(factory);
    }
}
