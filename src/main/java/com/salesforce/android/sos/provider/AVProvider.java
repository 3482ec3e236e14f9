/*
 * Factory contract for audio/video objects: publishers, sessions and subscribers built from a
 * Context, plus capturers, capture settings and renderers built around caller-supplied
 * controllers.
 */
package com.salesforce.android.sos.provider;

import android.content.Context;

public interface AVProvider {

    AVPublisher publisher(Context context, String name);

    AVSession session(Context context, String apiKey, String sessionId);

    AVSubscriber subscriber(Context context, AVStream stream);

    AVCapturer capturer(AVCapturer.CaptureController captureController);

    AVCapturer.CaptureSettings captureSettings();

    AVRenderer renderer(AVRenderer.RenderController renderController);
}
