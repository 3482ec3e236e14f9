/*
 * Builds Extras for injection. get() constructs a new instance and runs the members injector to
 * fill its handler before returning it, so each call yields a separate instance that is ready to
 * use.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class Extras_Factory implements Factory<Extras> {
    private final MembersInjector<Extras> membersInjector;

    public Extras_Factory(MembersInjector<Extras> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public Extras get() {
        Extras extras = new Extras();
        membersInjector.injectMembers(extras);
        return extras;
    }

    public static Factory<Extras> create(MembersInjector<Extras> membersInjector) {
        return new Extras_Factory(membersInjector);
    }
}
