// Stand-in for Dagger 2's internal Factory (repackaged as dagger2).
package dagger2.internal;

import javax.inject.Provider;

public interface Factory<T> extends Provider<T> {
}
