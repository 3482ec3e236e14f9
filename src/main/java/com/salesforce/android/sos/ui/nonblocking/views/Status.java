/*
 * A centred text view in the halo that shows the pending question, else a short-lived context
 * message, else the agent's name, with a recording notice added to the last two when recording is
 * on. setup and teardown register it on the UX event bus, which sends the video and recording
 * events. A posted Runnable clears each context message after CONTEXT_MESSAGE_MS, and update()
 * recomputes both the text and the visibility after every state change.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.ui.nonblocking.AVStatusEvent;
import com.salesforce.android.sos.ui.nonblocking.RecordingEnabledEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Text in the middle of the halo: the question being asked, else a passing context message, else
 * the agent's name. It hides while the agent's video shows.
 */
public class Status extends TextView implements Component {

    /**
     * How long a context message shows before the name returns.
     */
    static final int CONTEXT_MESSAGE_MS = 3000;

    @Inject
    EventBus mUxBus;
    @Inject
    Handler mHandler;

    private String mAgentName;
    private String mDecisionText;
    private String mContextMessage;
    private boolean mRecording;
    private boolean mVideoEnabled;
    /**
     * Posted by setContextMessage and removed by it and by teardown, so at most one clear is ever
     * pending.
     */
    private final Runnable mClearContextMessage = new Runnable() {
        @Override
        public void run() {
            mContextMessage = null;
            update();
        }
    };

    @Inject
    public Status(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(ContextCompat.getColor(context, R.color.salesforce_brand_contrast));
        setBackgroundResource(R.drawable.sos_status_background);
    }

    @Override
    public void setup() {
        mUxBus.register(this);
    }

    @Override
    public void teardown() {
        mUxBus.unregister(this);
        // Removing the pending clear keeps it from running update() on a view that has been torn
        // down.
        mHandler.removeCallbacks(mClearContextMessage);
    }

    public void setAgentName(String agentName) {
        mAgentName = agentName;
        update();
    }

    public void setDecisionText(String decisionText) {
        mDecisionText = decisionText;
        update();
    }

    public void setContextMessage(String message) {
        mContextMessage = message;
        // Cancelling the earlier clear gives each message the full 3000 ms: a message set at 0 ms
        // and another at 2000 ms stays until 5000 ms.
        mHandler.removeCallbacks(mClearContextMessage);
        mHandler.postDelayed(mClearContextMessage, CONTEXT_MESSAGE_MS);
        update();
    }

    public void onEvent(AVStatusEvent event) {
        if (event.getMedia() == AVStatusEvent.MEDIA_VIDEO) {
            mVideoEnabled = event.isEnabled();
            // Video on hides the text unless a question is showing, since a question always stays
            // visible.
            setVisibility(event.isEnabled() && mDecisionText == null ? INVISIBLE : VISIBLE);
        }
    }

    public void onEvent(RecordingEnabledEvent event) {
        mRecording = event.isEnabled();
        update();
    }

    private void update() {
        String text = mDecisionText != null ? mDecisionText : mContextMessage != null ? mContextMessage : mAgentName;
        // The recording notice is never added to a question, and it is not added when there is no
        // text at all.
        if (mRecording && text != null && mDecisionText == null) {
            text = text + "\n" + getResources().getString(R.string.sos_recording);
        }
        setText(text);
        // With neither a question nor video, visibility is left as it was, so a view hidden for
        // video shows again only when a video-off event arrives.
        if (mDecisionText != null) {
            setVisibility(VISIBLE);
        } else if (mVideoEnabled) {
            setVisibility(INVISIBLE);
        }
    }
}
