/*
 * Supplies the UX EventBus by calling the held HaloModule's provideUxEventBus on each get(),
 * throwing NullPointerException if the module returns null.
 */
package com.salesforce.android.sos.ui.nonblocking;

import dagger2.internal.Factory;

import de.greenrobot.event.EventBus;

import java.util.Objects;

public final class HaloModule_ProvideUxEventBusFactory implements Factory<EventBus> {
  private final HaloModule module;

  public HaloModule_ProvideUxEventBusFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    EventBus bus = module.provideUxEventBus();
    Objects.requireNonNull(bus, "Cannot return null from a non-@Nullable @Provides method");
    return bus;
  }

  /**
   * Each call wraps the given module in a new factory instance.
   */
  public static Factory<EventBus> create(HaloModule module) {
    return new HaloModule_ProvideUxEventBusFactory(module);
  }
}
