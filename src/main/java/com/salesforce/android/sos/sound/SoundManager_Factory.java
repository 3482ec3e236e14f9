/*
 * Builds a SoundManager for Dagger by calling its no-argument constructor and then filling its
 * injected fields through the supplied MembersInjector. Each get call therefore returns a new,
 * fully injected instance, and create is a static shorthand for the constructor.
 */
package com.salesforce.android.sos.sound;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SoundManager_Factory implements Factory<SoundManager> {
  private final MembersInjector<SoundManager> membersInjector;

  public SoundManager_Factory(MembersInjector<SoundManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SoundManager get() {
    SoundManager instance = new SoundManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SoundManager> create(MembersInjector<SoundManager> membersInjector) {
    return new SoundManager_Factory(membersInjector);
  }
}
