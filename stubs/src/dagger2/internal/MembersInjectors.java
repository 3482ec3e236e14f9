// Stand-in for Dagger 2's internal MembersInjectors (repackaged as dagger2).
package dagger2.internal;

import dagger2.MembersInjector;

public final class MembersInjectors {

    private MembersInjectors() {
    }

    @SuppressWarnings("unchecked")
    public static <T> MembersInjector<T> noOp() {
        return (MembersInjector<T>) NoOp.INSTANCE;
    }

    private enum NoOp implements MembersInjector<Object> {
        INSTANCE;

        @Override
        public void injectMembers(Object instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
        }
    }
}
