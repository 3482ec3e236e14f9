/*
 * Fills Agent's package-visible @Inject fields: the four halos, the video holder, the connecting
 * animation, the status view and the UX event bus. The FrameLayout supertype injector runs first,
 * then each field receives one get() from its own provider. Agent.setup() uses every one of these
 * fields, so injection must finish before setup is called.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.widget.FrameLayout;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class Agent_MembersInjector implements MembersInjector<Agent> {
  /**
   * Handles any injection declared on the FrameLayout supertype.
   */
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<SessionControlHalo> mSessionControlHaloProvider;
  private final Provider<DecisionHalo> mDecisionHaloProvider;
  private final Provider<CancelSessionHalo> mCancelSessionHaloProvider;
  private final Provider<PausedSessionHalo> mPausedSessionHaloProvider;
  private final Provider<AgentVideoHolder> mAgentVideoHolderProvider;
  private final Provider<ConnectingAnimatedHaloView> mConnectingHaloProvider;
  private final Provider<Status> mStatusProvider;
  /**
   * Agent.setup() registers on this bus, so a provider that returns null here would fail at setup.
   */
  private final Provider<EventBus> mUxBusProvider;

  public Agent_MembersInjector(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<SessionControlHalo> mSessionControlHaloProvider,
      Provider<DecisionHalo> mDecisionHaloProvider,
      Provider<CancelSessionHalo> mCancelSessionHaloProvider,
      Provider<PausedSessionHalo> mPausedSessionHaloProvider,
      Provider<AgentVideoHolder> mAgentVideoHolderProvider,
      Provider<ConnectingAnimatedHaloView> mConnectingHaloProvider,
      Provider<Status> mStatusProvider,
      Provider<EventBus> mUxBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mSessionControlHaloProvider = mSessionControlHaloProvider;
    this.mDecisionHaloProvider = mDecisionHaloProvider;
    this.mCancelSessionHaloProvider = mCancelSessionHaloProvider;
    this.mPausedSessionHaloProvider = mPausedSessionHaloProvider;
    this.mAgentVideoHolderProvider = mAgentVideoHolderProvider;
    this.mConnectingHaloProvider = mConnectingHaloProvider;
    this.mStatusProvider = mStatusProvider;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(Agent instance) {
    // A null target fails fast with a message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every provider for each injected Agent; whether that yields a shared or a
    // fresh view depends on how each provider is bound.
    instance.mSessionControlHalo = mSessionControlHaloProvider.get();
    instance.mDecisionHalo = mDecisionHaloProvider.get();
    instance.mCancelSessionHalo = mCancelSessionHaloProvider.get();
    instance.mPausedSessionHalo = mPausedSessionHaloProvider.get();
    instance.mAgentVideoHolder = mAgentVideoHolderProvider.get();
    instance.mConnectingHalo = mConnectingHaloProvider.get();
    instance.mStatus = mStatusProvider.get();
    instance.mUxBus = mUxBusProvider.get();
  }

  /**
   * Static entry point that takes the same nine dependencies as the constructor.
   */
  public static MembersInjector<Agent> create(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<SessionControlHalo> mSessionControlHaloProvider,
      Provider<DecisionHalo> mDecisionHaloProvider,
      Provider<CancelSessionHalo> mCancelSessionHaloProvider,
      Provider<PausedSessionHalo> mPausedSessionHaloProvider,
      Provider<AgentVideoHolder> mAgentVideoHolderProvider,
      Provider<ConnectingAnimatedHaloView> mConnectingHaloProvider,
      Provider<Status> mStatusProvider,
      Provider<EventBus> mUxBusProvider) {
    return new Agent_MembersInjector(supertypeInjector, mSessionControlHaloProvider, mDecisionHaloProvider, mCancelSessionHaloProvider, mPausedSessionHaloProvider, mAgentVideoHolderProvider, mConnectingHaloProvider, mStatusProvider, mUxBusProvider);
  }
}
