/*
 * Builds KeyboardOverlay for injection. get() constructs a new instance and runs the members
 * injector so the keyboard bitmap field is set before the instance is returned.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class KeyboardOverlay_Factory implements Factory<KeyboardOverlay> {
    private final MembersInjector<KeyboardOverlay> membersInjector;

    public KeyboardOverlay_Factory(MembersInjector<KeyboardOverlay> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public KeyboardOverlay get() {
        KeyboardOverlay overlay = new KeyboardOverlay();
        membersInjector.injectMembers(overlay);
        return overlay;
    }

    public static Factory<KeyboardOverlay> create(MembersInjector<KeyboardOverlay> membersInjector) {
        return new KeyboardOverlay_Factory(membersInjector);
    }
}
