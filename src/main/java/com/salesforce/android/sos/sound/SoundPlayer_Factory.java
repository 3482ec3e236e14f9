/*
 * Builds a SoundPlayer for Dagger by calling its no-argument constructor and then filling its
 * context, configuration and media player fields through the supplied MembersInjector. Each get
 * call creates a new instance, and create is a static shorthand for the constructor.
 */
package com.salesforce.android.sos.sound;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SoundPlayer_Factory implements Factory<SoundPlayer> {
  private final MembersInjector<SoundPlayer> membersInjector;

  public SoundPlayer_Factory(MembersInjector<SoundPlayer> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SoundPlayer get() {
    SoundPlayer instance = new SoundPlayer();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SoundPlayer> create(MembersInjector<SoundPlayer> membersInjector) {
    return new SoundPlayer_Factory(membersInjector);
  }
}
