/*
 * Dagger module that supplies the singleton Container, attaching an AgentController unless field
 * services are enabled.
 */
package com.salesforce.android.sos.container;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.ui.nonblocking.AgentController;

import dagger2.Module;
import dagger2.Provides;

import javax.inject.Singleton;

@Module
public class ContainerModule {

    @Provides
    @Singleton
    Container provideBaseContainer(Context context, ScaleManager manager, SosConfiguration configuration, CameraValidator validator) {
        // With field services enabled it returns null, so any consumer of Container, such as
        // ContainerManager, must handle a missing container.
        if(!configuration.isFieldServicesEnabled()) {
            return AgentController.attach(context, manager, configuration, validator);
        }
        return null;
    }
}
