/*
 * Injects a DecisionLayout: the HaloButtonLayout injector handles the inherited fields, then the
 * yes and no button providers are assigned to their fields.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class DecisionLayout_MembersInjector implements MembersInjector<DecisionLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;

  private final Provider<UserResponseYesHaloButton> mResponseYesHaloButtonProvider;

  private final Provider<UserResponseNoHaloButton> mResponseNoHaloButtonProvider;

  public DecisionLayout_MembersInjector(
      MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<UserResponseYesHaloButton> mResponseYesHaloButtonProvider,
      Provider<UserResponseNoHaloButton> mResponseNoHaloButtonProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mResponseYesHaloButtonProvider = mResponseYesHaloButtonProvider;
    this.mResponseNoHaloButtonProvider = mResponseNoHaloButtonProvider;
  }

  @Override
  public void injectMembers(DecisionLayout instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Providers, not buttons, are stored here; buildLayout calls get() on each once, the no button
    // first.
    instance.mResponseYesHaloButton = mResponseYesHaloButtonProvider;
    instance.mResponseNoHaloButton = mResponseNoHaloButtonProvider;
  }

  /**
   * The yes provider comes before the no provider in both parameter lists, so swapping the
   * arguments at a call site would swap the two buttons.
   */
  public static MembersInjector<DecisionLayout> create(
      MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<UserResponseYesHaloButton> mResponseYesHaloButtonProvider,
      Provider<UserResponseNoHaloButton> mResponseNoHaloButtonProvider) {
    return new DecisionLayout_MembersInjector(
        supertypeInjector, mResponseYesHaloButtonProvider, mResponseNoHaloButtonProvider);
  }
}
