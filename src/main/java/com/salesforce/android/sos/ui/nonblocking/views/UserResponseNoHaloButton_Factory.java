/*
 * Dagger factory for UserResponseNoHaloButton. Each get() builds a new button from the context
 * provider, then the members injector fills its fields, mUxBus included, so the button can post on
 * a click.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UserResponseNoHaloButton and fills its injected fields.
 */
public final class UserResponseNoHaloButton_Factory implements Factory<UserResponseNoHaloButton> {
  private final MembersInjector<UserResponseNoHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public UserResponseNoHaloButton_Factory(MembersInjector<UserResponseNoHaloButton> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserResponseNoHaloButton get() {
    // The constructor only receives the context; mUxBus is still null at this point.
    UserResponseNoHaloButton instance = new UserResponseNoHaloButton(contextProvider.get());
    // Without this call mUxBus stays null, and the first click would throw inside handleClick.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserResponseNoHaloButton> create(MembersInjector<UserResponseNoHaloButton> membersInjector, Provider<Context> contextProvider) {
    return new UserResponseNoHaloButton_Factory(membersInjector, contextProvider);
  }
}
