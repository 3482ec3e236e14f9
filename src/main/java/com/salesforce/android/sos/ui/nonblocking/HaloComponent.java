/*
 * Declares the injection contract over HaloModule and HaloActivityModule; its one method fills an
 * AgentController.
 */
package com.salesforce.android.sos.ui.nonblocking;

import dagger2.Component;

import javax.inject.Singleton;

@Component(modules = {HaloActivityModule.class, HaloModule.class})
@Singleton()
public interface HaloComponent {

    AgentController inject(AgentController agent);

}
