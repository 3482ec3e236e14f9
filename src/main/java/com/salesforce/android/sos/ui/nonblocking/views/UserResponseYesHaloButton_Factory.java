/*
 * Dagger factory for UserResponseYesHaloButton. Each get() builds a new button from the context
 * provider, then the members injector fills its fields, mUxBus included, so the button can post on
 * a click.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UserResponseYesHaloButton and fills its injected fields.
 */
public final class UserResponseYesHaloButton_Factory implements Factory<UserResponseYesHaloButton> {
  private final MembersInjector<UserResponseYesHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public UserResponseYesHaloButton_Factory(MembersInjector<UserResponseYesHaloButton> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserResponseYesHaloButton get() {
    // The constructor only receives the context; mUxBus is still null at this point.
    UserResponseYesHaloButton instance = new UserResponseYesHaloButton(contextProvider.get());
    // Without this call mUxBus stays null, and the first click would throw inside handleClick.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserResponseYesHaloButton> create(MembersInjector<UserResponseYesHaloButton> membersInjector, Provider<Context> contextProvider) {
    return new UserResponseYesHaloButton_Factory(membersInjector, contextProvider);
  }
}
