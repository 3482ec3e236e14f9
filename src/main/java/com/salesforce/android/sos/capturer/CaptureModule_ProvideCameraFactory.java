/*
 * Adapts CaptureModule.provideCamera to the Factory interface. Each get() takes a KitKatCamera
 * from its provider, passes it through the module method and returns it as a BaseCamera. A null
 * result raises NullPointerException instead of reaching the injector.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.KitKatCamera;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CaptureModule_ProvideCameraFactory implements Factory<BaseCamera> {

    private final CaptureModule module;
    private final Provider<KitKatCamera> kitKatCameraProvider;

    public CaptureModule_ProvideCameraFactory(
            CaptureModule module, Provider<KitKatCamera> kitKatCameraProvider) {
        this.module = module;
        this.kitKatCameraProvider = kitKatCameraProvider;
    }

    @Override
    public BaseCamera get() {
        return Objects.requireNonNull(
                module.provideCamera(kitKatCameraProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wires the module and provider together; nothing is created until get() is called.
     */
    public static Factory<BaseCamera> create(
            CaptureModule module, Provider<KitKatCamera> kitKatCameraProvider) {
        return new CaptureModule_ProvideCameraFactory(module, kitKatCameraProvider);
    }
}
