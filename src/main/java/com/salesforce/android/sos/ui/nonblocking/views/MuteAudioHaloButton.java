/*
 * Halo button that toggles the microphone, where checked means muted. A click sends the opposite
 * of isChecked() to Sos.setAudioEnabled, and audio AVStatusEvents from the UX bus set checked to
 * the opposite of enabled.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.ui.nonblocking.AVStatusEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Mutes and unmutes the user's microphone; checked while muted.
 */
public class MuteAudioHaloButton extends HaloButton {

    @Inject
    EventBus mUxBus;

    @Inject
    public MuteAudioHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_mute, R.color.salesforce_brand_secondary, R.color.sos_audio_level_mute);
        setId(R.id.sos_halo_mute);
    }

    @Override
    void initialize(float startAngle, float sweepAngle) {
        super.initialize(startAngle, sweepAngle);
        // initialize can run more than once on the same button, and EventBus throws if a
        // subscriber registers twice.
        if (!mUxBus.isRegistered(this)) {
            mUxBus.register(this);
        }
    }

    @Override
    void handleClick(float x, float y) {
        super.handleClick(x, y);
        // isChecked is read only after the base click handling. For example, checked true sends
        // setAudioEnabled(false).
        Sos.setAudioEnabled(!isChecked());
    }

    public void onEvent(AVStatusEvent event) {
        // Video status events are ignored, so only audio changes the checked state.
        if (event.getMedia() == AVStatusEvent.MEDIA_AUDIO) {
            setChecked(!event.isEnabled());
        }
    }
}
