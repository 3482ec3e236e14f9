/*
 * Lets the session push lifecycle status, a context message, the agent name, video and recording
 * flags, a position and a video view into the agent's container, and read its size. Through
 * AgentDimensions it also gives its position and size in agent coordinates.
 */
package com.salesforce.android.sos.container;

import android.graphics.Point;
import android.view.View;

import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.service.AgentDimensions;
import com.salesforce.android.sos.util.Size;

/**
 * The on-screen container of the agent (the halo) during a session.
 */
public interface Container extends AgentDimensions {

    void setLifecycleStatus(LifecycleState status);

    void setContextMessage(String message);

    void setAgentName(String name);

    void setAgentVideoEnabled(boolean isEnabled);

    void setTwoWayVideoEnabled(boolean isEnabled);

    void setRecordingEnabled(boolean isEnabled);

    void setPosition(Point position);

    void setVideoView(View view);

    Size getContainerSize();

    void start();

    void stop();

    void show();

    void hide();
}
