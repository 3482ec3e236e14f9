/*
 * Wires the halo overlay's object graph by chaining providers and member injectors, then uses that
 * graph to fill an AgentController. The Builder collects a required HaloModule and an optional
 * HaloActivityModule. build() passes the Builder to the private constructor, and initialize()
 * creates every provider once, in dependency order. Providers wrapped in ScopedProvider hold one
 * EventBus, Context, CameraValidator and ScaleManager per component, and every view the component
 * builds shares them. Views, the Handler and the ActivitySource are created anew on each request.
 * inject() is the only entry point, and it works only after build() has run initialize().
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.content.Context;
import android.os.Handler;

import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;
import com.salesforce.android.sos.ui.nonblocking.views.AgentVideoHolder;
import com.salesforce.android.sos.ui.nonblocking.views.AgentVideoHolder_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Agent_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Agent_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHalo;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionLayout;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.ConnectingAnimatedHaloView;
import com.salesforce.android.sos.ui.nonblocking.views.ConnectingAnimatedHaloView_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionHalo;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionLayout;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.EndSessionHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.EndSessionHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Halo;
import com.salesforce.android.sos.ui.nonblocking.views.Halo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.MuteAudioHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.MuteAudioHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.MuteAudioHaloButton_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.PauseSessionHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.PauseSessionHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.PauseSessionHaloButton_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionHalo;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionLayout;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlFourLayout;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlFourLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlFourLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlHalo;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlThreeLayout;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlThreeLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlThreeLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.Status;
import com.salesforce.android.sos.ui.nonblocking.views.Status_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Status_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.TwoWayVideoHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.TwoWayVideoHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseNoHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseNoHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseNoHaloButton_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseYesHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseYesHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseYesHaloButton_MembersInjector;

import dagger2.MembersInjector;
import dagger2.internal.MembersInjectors;
import dagger2.internal.ScopedProvider;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DaggerHaloComponent implements HaloComponent {
  /**
   * Each field is assigned once, in initialize(), and never reassigned. The fields hold providers
   * or injectors rather than objects, so nothing is built until inject() pulls on them.
   */
  private Provider<EventBus> provideUxEventBusProvider;
  private MembersInjector<Halo> haloMembersInjector;
  private Provider<CameraValidator> provideCameraValidatorProvider;
  private MembersInjector<PauseSessionHaloButton> pauseSessionHaloButtonMembersInjector;
  private Provider<Context> provideContextProvider;
  private Provider<PauseSessionHaloButton> pauseSessionHaloButtonProvider;
  private Provider<EndSessionHaloButton> endSessionHaloButtonProvider;
  private MembersInjector<MuteAudioHaloButton> muteAudioHaloButtonMembersInjector;
  private Provider<MuteAudioHaloButton> muteAudioHaloButtonProvider;
  private MembersInjector<SessionControlThreeLayout> sessionControlThreeLayoutMembersInjector;
  private Provider<SessionControlThreeLayout> sessionControlThreeLayoutProvider;
  private Provider<TwoWayVideoHaloButton> twoWayVideoHaloButtonProvider;
  private MembersInjector<SessionControlFourLayout> sessionControlFourLayoutMembersInjector;
  private Provider<SessionControlFourLayout> sessionControlFourLayoutProvider;
  private MembersInjector<SessionControlHalo> sessionControlHaloMembersInjector;
  private Provider<SessionControlHalo> sessionControlHaloProvider;
  private MembersInjector<UserResponseYesHaloButton> userResponseYesHaloButtonMembersInjector;
  private Provider<UserResponseYesHaloButton> userResponseYesHaloButtonProvider;
  private MembersInjector<UserResponseNoHaloButton> userResponseNoHaloButtonMembersInjector;
  private Provider<UserResponseNoHaloButton> userResponseNoHaloButtonProvider;
  private MembersInjector<DecisionLayout> decisionLayoutMembersInjector;
  private Provider<DecisionLayout> decisionLayoutProvider;
  private MembersInjector<DecisionHalo> decisionHaloMembersInjector;
  private Provider<DecisionHalo> decisionHaloProvider;
  private Provider<CancelSessionHaloButton> cancelSessionHaloButtonProvider;
  private MembersInjector<CancelSessionLayout> cancelSessionLayoutMembersInjector;
  private Provider<CancelSessionLayout> cancelSessionLayoutProvider;
  private MembersInjector<CancelSessionHalo> cancelSessionHaloMembersInjector;
  private Provider<CancelSessionHalo> cancelSessionHaloProvider;
  private MembersInjector<PausedSessionLayout> pausedSessionLayoutMembersInjector;
  private Provider<PausedSessionLayout> pausedSessionLayoutProvider;
  private MembersInjector<PausedSessionHalo> pausedSessionHaloMembersInjector;
  private Provider<PausedSessionHalo> pausedSessionHaloProvider;
  private Provider<AgentVideoHolder> agentVideoHolderProvider;
  private Provider<ConnectingAnimatedHaloView> connectingAnimatedHaloViewProvider;
  /**
   * This provider is unscoped, so every Status built gets its own Handler, created for whichever
   * thread calls get().
   */
  private Provider<Handler> provideHandlerProvider;
  private MembersInjector<Status> statusMembersInjector;
  private Provider<Status> statusProvider;
  private MembersInjector<Agent> agentMembersInjector;
  private Provider<Agent> agentProvider;
  /**
   * This provider is unscoped: each get() asks HaloActivityModule again instead of caching one
   * ActivitySource.
   */
  private Provider<ActivitySource> provideHaloActivitySourceProvider;
  private Provider<ScaleManager> provideScaleManagerProvider;
  private MembersInjector<AgentController> agentControllerMembersInjector;

  /**
   * Runs initialize() at once, so a component is fully wired as soon as build() returns.
   */
  private DaggerHaloComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating a component; the returned Builder must be given a HaloModule before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw MembersInjector casts around MembersInjectors.noOp() are unchecked, hence the
   * suppression. noOp serves as the supertype injector, or as the whole injector, wherever there
   * is nothing extra to inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Scoped: the first get() creates the EventBus and later calls return that same bus. As a
    // result, the halos, buttons, Status, Agent and AgentController all exchange events on one
    // bus.
    this.provideUxEventBusProvider = ScopedProvider.create(HaloModule_ProvideUxEventBusFactory.create(builder.haloModule));
    // Base Halo injector. It is reused below as the first argument for SessionControlHalo,
    // DecisionHalo, CancelSessionHalo and PausedSessionHalo, so their inherited Halo fields also
    // receive the shared bus.
    this.haloMembersInjector = Halo_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);
    this.provideCameraValidatorProvider = ScopedProvider.create(HaloModule_ProvideCameraValidatorFactory.create(builder.haloModule));
    this.pauseSessionHaloButtonMembersInjector = PauseSessionHaloButton_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);
    // Scoped like the bus, so every view factory that takes this provider receives the single
    // Context held by HaloModule.
    this.provideContextProvider = ScopedProvider.create(HaloModule_ProvideContextFactory.create(builder.haloModule));
    this.pauseSessionHaloButtonProvider = PauseSessionHaloButton_Factory.create(pauseSessionHaloButtonMembersInjector, provideContextProvider);
    this.endSessionHaloButtonProvider = EndSessionHaloButton_Factory.create((MembersInjector) MembersInjectors.noOp(), provideContextProvider);
    this.muteAudioHaloButtonMembersInjector = MuteAudioHaloButton_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);
    this.muteAudioHaloButtonProvider = MuteAudioHaloButton_Factory.create(muteAudioHaloButtonMembersInjector, provideContextProvider);
    // Needs the pause, end and mute button providers assigned above. Statements here run in
    // dependency order; moving one above its inputs would pass a still-null field. The button
    // providers are unscoped, so each layout gets its own button instances.
    this.sessionControlThreeLayoutMembersInjector = SessionControlThreeLayout_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), pauseSessionHaloButtonProvider, endSessionHaloButtonProvider, muteAudioHaloButtonProvider);
    this.sessionControlThreeLayoutProvider = SessionControlThreeLayout_Factory.create(sessionControlThreeLayoutMembersInjector);
    this.twoWayVideoHaloButtonProvider = TwoWayVideoHaloButton_Factory.create((MembersInjector) MembersInjectors.noOp(), provideContextProvider);
    // Takes the same three buttons plus the two-way video button. Both layout providers go to
    // SessionControlHalo's injector next.
    this.sessionControlFourLayoutMembersInjector = SessionControlFourLayout_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), twoWayVideoHaloButtonProvider, pauseSessionHaloButtonProvider, endSessionHaloButtonProvider, muteAudioHaloButtonProvider);
    this.sessionControlFourLayoutProvider = SessionControlFourLayout_Factory.create(sessionControlFourLayoutMembersInjector);
    // SessionControlHalo is the only halo that also receives the camera validator, alongside the
    // bus and both control layouts.
    this.sessionControlHaloMembersInjector = SessionControlHalo_MembersInjector.create(haloMembersInjector, provideUxEventBusProvider, provideCameraValidatorProvider, sessionControlThreeLayoutProvider, sessionControlFourLayoutProvider);
    this.sessionControlHaloProvider = SessionControlHalo_Factory.create(sessionControlHaloMembersInjector, provideContextProvider);
    this.userResponseYesHaloButtonMembersInjector = UserResponseYesHaloButton_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);
    this.userResponseYesHaloButtonProvider = UserResponseYesHaloButton_Factory.create(userResponseYesHaloButtonMembersInjector, provideContextProvider);
    this.userResponseNoHaloButtonMembersInjector = UserResponseNoHaloButton_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);
    this.userResponseNoHaloButtonProvider = UserResponseNoHaloButton_Factory.create(userResponseNoHaloButtonMembersInjector, provideContextProvider);
    // The decision layout pairs the yes and no response buttons, and both buttons inject the
    // shared bus.
    this.decisionLayoutMembersInjector = DecisionLayout_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), userResponseYesHaloButtonProvider, userResponseNoHaloButtonProvider);
    this.decisionLayoutProvider = DecisionLayout_Factory.create(decisionLayoutMembersInjector);
    this.decisionHaloMembersInjector = DecisionHalo_MembersInjector.create(haloMembersInjector, decisionLayoutProvider);
    this.decisionHaloProvider = DecisionHalo_Factory.create(decisionHaloMembersInjector, provideContextProvider);
    // The cancel button, like the end and two-way video buttons, gets only a Context and a no-op
    // injector.
    this.cancelSessionHaloButtonProvider = CancelSessionHaloButton_Factory.create((MembersInjector) MembersInjectors.noOp(), provideContextProvider);
    this.cancelSessionLayoutMembersInjector = CancelSessionLayout_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), cancelSessionHaloButtonProvider);
    this.cancelSessionLayoutProvider = CancelSessionLayout_Factory.create(cancelSessionLayoutMembersInjector);
    this.cancelSessionHaloMembersInjector = CancelSessionHalo_MembersInjector.create(haloMembersInjector, cancelSessionLayoutProvider);
    this.cancelSessionHaloProvider = CancelSessionHalo_Factory.create(cancelSessionHaloMembersInjector, provideContextProvider);
    // The paused layout reuses the pause and end button providers. Because those providers are
    // unscoped, it receives instances separate from those in the control layouts.
    this.pausedSessionLayoutMembersInjector = PausedSessionLayout_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), pauseSessionHaloButtonProvider, endSessionHaloButtonProvider);
    this.pausedSessionLayoutProvider = PausedSessionLayout_Factory.create(pausedSessionLayoutMembersInjector);
    this.pausedSessionHaloMembersInjector = PausedSessionHalo_MembersInjector.create(haloMembersInjector, pausedSessionLayoutProvider);
    this.pausedSessionHaloProvider = PausedSessionHalo_Factory.create(pausedSessionHaloMembersInjector, provideContextProvider);
    this.agentVideoHolderProvider = AgentVideoHolder_Factory.create((MembersInjector) MembersInjectors.noOp(), provideContextProvider);
    this.connectingAnimatedHaloViewProvider = ConnectingAnimatedHaloView_Factory.create((MembersInjector) MembersInjectors.noOp(), provideContextProvider);
    // Not wrapped in ScopedProvider, unlike the bus, Context, validator and scale manager.
    this.provideHandlerProvider = HaloModule_ProvideHandlerFactory.create(builder.haloModule);
    this.statusMembersInjector = Status_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider, provideHandlerProvider);
    this.statusProvider = Status_Factory.create(statusMembersInjector, provideContextProvider);
    // Agent receives every halo variant, the video holder, the connecting animation, Status and
    // the bus. None of these view providers is scoped, so two Agents built here share only the
    // scoped bus, Context, validator and scale manager.
    this.agentMembersInjector = Agent_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), sessionControlHaloProvider, decisionHaloProvider, cancelSessionHaloProvider, pausedSessionHaloProvider, agentVideoHolderProvider, connectingAnimatedHaloViewProvider, statusProvider, provideUxEventBusProvider);
    this.agentProvider = Agent_Factory.create(agentMembersInjector, provideContextProvider);
    // Built from builder.haloActivityModule, which build() fills with a default instance when none
    // was set.
    this.provideHaloActivitySourceProvider = HaloActivityModule_ProvideHaloActivitySourceFactory.create(builder.haloActivityModule);
    // Scoped, and used only by the AgentController injector on the next line.
    this.provideScaleManagerProvider = ScopedProvider.create(HaloModule_ProvideScaleManagerFactory.create(builder.haloModule));
    // The AgentController gets the bus, the Agent provider, the ActivitySource and the
    // ScaleManager, with no supertype injector argument.
    this.agentControllerMembersInjector = AgentController_MembersInjector.create(provideUxEventBusProvider, agentProvider, provideHaloActivitySourceProvider, provideScaleManagerProvider);
  }

  @Override
  public AgentController inject(AgentController agentController) {
    // Fills the given controller's fields in place and returns the same object it was given.
    agentControllerMembersInjector.injectMembers(agentController);
    return agentController;
  }

  /**
   * Collects the modules before construction; components come only from builder(), since the
   * constructor is private.
   */
  public static final class Builder {
    private HaloModule haloModule;
    private HaloActivityModule haloActivityModule;

    private Builder() {
    }

    /**
     * haloModule is mandatory because it is the only source of the Context, bus, Handler,
     * validator and scale manager. haloActivityModule falls back to a new instance, which has no
     * state to configure. Each build() call gives a separate component with its own EventBus,
     * while the Context, validator and scale manager still come from the same HaloModule fields.
     */
    public HaloComponent build() {
      if (haloModule == null) {
        throw new IllegalStateException("haloModule must be set");
      }
      if (haloActivityModule == null) {
        this.haloActivityModule = new HaloActivityModule();
      }
      return new DaggerHaloComponent(this);
    }

    /**
     * Rejects null at once, with an exception naming the argument, instead of failing later in
     * build(). Calling it again replaces the earlier module.
     */
    public Builder haloModule(HaloModule haloModule) {
      if (haloModule == null) {
        throw new NullPointerException("haloModule");
      }
      this.haloModule = haloModule;
      return this;
    }

    /**
     * Optional. Null is rejected the same way, so omitting the call is how to get the default
     * module.
     */
    public Builder haloActivityModule(HaloActivityModule haloActivityModule) {
      if (haloActivityModule == null) {
        throw new NullPointerException("haloActivityModule");
      }
      this.haloActivityModule = haloActivityModule;
      return this;
    }
  }
}
