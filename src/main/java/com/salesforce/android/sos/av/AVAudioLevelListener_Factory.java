/*
 * Creates an AVAudioLevelListener on each get call with the no-argument constructor, then passes
 * it to the members injector so its injected field is set before it is returned.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVAudioLevelListener_Factory implements Factory<AVAudioLevelListener> {
  private final MembersInjector<AVAudioLevelListener> membersInjector;

  public AVAudioLevelListener_Factory(MembersInjector<AVAudioLevelListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVAudioLevelListener get() {
    AVAudioLevelListener instance = new AVAudioLevelListener();
    // Without this step the event bus field stays null and posting audio levels would fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVAudioLevelListener> create(
      MembersInjector<AVAudioLevelListener> membersInjector) {
    return new AVAudioLevelListener_Factory(membersInjector);
  }
}
