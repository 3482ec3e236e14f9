/*
 * Assembles a Sos.SosComponent whose getSession hands out SosSession objects. A Builder must
 * receive a non-null Sos.SosModule before build. initialize then wires factories built from that
 * module into the session provider.
 */
package com.salesforce.android.sos.api;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerSos_SosComponent implements Sos.SosComponent {
    private Provider<SosConfiguration> provideSosConfigurationProvider;
    private Provider<SosOptions> provideSosOptionsProvider;
    private Provider<SosSession> sosSessionProvider;

    public static final class Builder {
        private Sos.SosModule sosModule;

        private Builder() {
        }

        public Sos.SosComponent build() {
            if (this.sosModule != null) {
                return new DaggerSos_SosComponent(this);
            }
            // Calling build before sosModule throws, so a component never exists without its
            // module.
            throw new IllegalStateException("sosModule must be set");
        }

        public Builder sosModule(Sos.SosModule sosModule) {
            this.sosModule = Objects.requireNonNull(sosModule, "sosModule");
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerSos_SosComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(Builder builder) {
        this.provideSosOptionsProvider = Sos$SosModule_ProvideSosOptionsFactory.create(builder.sosModule);
        this.provideSosConfigurationProvider = Sos$SosModule_ProvideSosConfigurationFactory.create(builder.sosModule);
        // The session factory takes the options and configuration providers, so those two must be
        // created first.
        this.sosSessionProvider = SosSession_Factory.create(this.provideSosOptionsProvider, this.provideSosConfigurationProvider);
    }

    @Override
    public SosSession getSession() {
        // Each call returns whatever the session provider yields; no instance is held in this
        // class.
        return this.sosSessionProvider.get();
    }
}
