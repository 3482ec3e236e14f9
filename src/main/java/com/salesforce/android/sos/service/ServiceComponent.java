/*
 * Declares the service's dependency graph: the listed modules together supply the bindings, and
 * each inject method fills the @Inject fields of one kind of object, either the service or one of
 * the two onboarding dialogs. Because the component is @Singleton, bindings marked @Singleton are
 * created once per component and shared by everything it injects. These include the EventBus,
 * Resources and AVProvider from ServiceModule, and the EndReasonTracker.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.capturer.CaptureModule;
import com.salesforce.android.sos.client.ClientModule;
import com.salesforce.android.sos.container.ContainerModule;
import com.salesforce.android.sos.drawing.DrawingModule;
import com.salesforce.android.sos.lifecycle.LifecycleModule;
import com.salesforce.android.sos.liveagent.LiveAgentModule;
import com.salesforce.android.sos.mask.FieldMaskingModule;
import com.salesforce.android.sos.monitor.MonitorModule;
import com.salesforce.android.sos.networkcheck.NetworkCheckModule;
import com.salesforce.android.sos.onboarding.OnboardingModule;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog;
import com.salesforce.android.sos.phone.PhoneModule;
import com.salesforce.android.sos.screen.ScreenModule;
import com.salesforce.android.sos.sound.SoundModule;
import com.salesforce.android.sos.tracker.ActivityModule;
import com.salesforce.android.sos.video.VideoModule;

import dagger2.Component;

import javax.inject.Singleton;

@Component(modules = {ServiceModule.class, LiveAgentModule.class, LifecycleModule.class, CaptureModule.class,
        ClientModule.class, OnboardingModule.class, FieldMaskingModule.class, PhoneModule.class, VideoModule.class,
        DrawingModule.class, ScreenModule.class, MonitorModule.class, ContainerModule.class, NetworkCheckModule.class,
        SoundModule.class, ActivityModule.class})
@Singleton
public interface ServiceComponent {

    void inject(SosOnboardingDialog onboardingDialog);

    void inject(SosPermissionsDialog permissionsDialog);

    // The service is an injection target here, and through ServiceModule it is also the source of
    // the Context and Injector bindings.
    void inject(SosService sosService);

}
