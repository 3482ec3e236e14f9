/*
 * Provides the video package's own objects to Dagger: the camera preview surface, the audio level
 * view, and the micro-view margin in pixels from a dimension resource. All three are
 * singleton-scoped, so every injection site shares one instance. That sharing is why VideoManager
 * detaches the surfaces from old parents before they are reused.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.res.Resources;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import dagger2.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Handles all dependencies for this module.
 */
@dagger2.Module
public class VideoModule {

    @Provides
    @Singleton
    CameraVideoSurface provideCameraVideoSurface(Context context, BaseCamera camera, Injector injector) {
        final CameraVideoSurface videoSurface = new CameraVideoSurface(context);

        // Seeds the surface with the camera's frame size at creation; VideoManager refreshes it on
        // load and on orientation change.
        videoSurface.setSourceFrameSize(camera.getFrameSize());

        return videoSurface;
    }

    @Provides
    @Singleton
    AudioLevelView provideAudioLevelView(Context context) {
        return new AudioLevelView(context);
    }

    @Provides
    @Singleton
    @Named("microViewMargin")
    int provideMicroViewMargin(Resources resources) {
        // getDimensionPixelSize converts the dimension to a whole pixel count.
        return resources.getDimensionPixelSize(R.dimen.sos_video_screen_margin);
    }
}
