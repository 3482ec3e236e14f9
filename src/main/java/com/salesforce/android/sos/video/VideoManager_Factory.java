/*
 * Builds VideoManager for Dagger. The empty constructor runs first, then the members injector
 * fills every @Inject field; create wraps a given injector in a new factory.
 */
package com.salesforce.android.sos.video;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class VideoManager_Factory implements Factory<VideoManager> {
  private final MembersInjector<VideoManager> membersInjector;

  public VideoManager_Factory(MembersInjector<VideoManager> membersInjector) {  
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoManager get() {  
    // Fields are assigned only after construction, so the constructor cannot rely on any of them.
    VideoManager manager = new VideoManager();
    membersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<VideoManager> create(MembersInjector<VideoManager> membersInjector) {  
    return new VideoManager_Factory(membersInjector);
  }
}
