/*
 * Dagger members injector for Status: after the supertype injector fills the TextView fields, it
 * takes a fresh value from each of its two providers and writes it into the package-private fields
 * mUxBus and mHandler. It works on an instance that already exists, so construction must come
 * first.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.os.Handler;
import android.widget.TextView;
import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of Status, its supertype first.
 */
public final class Status_MembersInjector implements MembersInjector<Status> {
  private final MembersInjector<TextView> supertypeInjector;

  private final Provider<EventBus> mUxBusProvider;

  private final Provider<Handler> mHandlerProvider;

  public Status_MembersInjector(MembersInjector<TextView> supertypeInjector, Provider<EventBus> mUxBusProvider, Provider<Handler> mHandlerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(Status instance) {
    // A null instance fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, so the subclass fields are set on an instance whose base is
    // already injected.
    supertypeInjector.injectMembers(instance);
    instance.mUxBus = mUxBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<Status> create(MembersInjector<TextView> supertypeInjector, Provider<EventBus> mUxBusProvider, Provider<Handler> mHandlerProvider) {
    return new Status_MembersInjector(supertypeInjector, mUxBusProvider, mHandlerProvider);
  }
}
