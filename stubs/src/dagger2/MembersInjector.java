// Stand-in for Dagger 2's MembersInjector (repackaged as dagger2).
package dagger2;

public interface MembersInjector<T> {
    void injectMembers(T instance);
}
