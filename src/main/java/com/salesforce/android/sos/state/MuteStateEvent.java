/*
 * Immutable mute flag posted on the bus, with two subclasses so subscribers can tell agent audio
 * from local audio by event type alone.
 */
package com.salesforce.android.sos.state;

public abstract class MuteStateEvent {
    private final boolean mIsMuted;

    public MuteStateEvent(boolean isMuted) {
        mIsMuted = isMuted;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MuteStateEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MuteStateEvent)) return false;
        MuteStateEvent event = (MuteStateEvent) other;
        // canEqual is asked of the other object so that a subclass overriding it can refuse
        // equality in both directions; neither subclass here overrides it, so AgentAudio and
        // LocalAudio with the same flag compare equal.
        if (!event.canEqual(this)) return false;
        return isMuted() == event.isMuted();
    }

    @Override
    public int hashCode() {
        // Only two hash values occur: 138 when muted, 156 when not.
        return 59 + (isMuted() ? 79 : 97);
    }

    @Override
    public String toString() {
        return "MuteStateEvent(mIsMuted=" + isMuted() + ")";
    }

    public boolean isMuted() {
        return mIsMuted;
    }

    public static class AgentAudio extends MuteStateEvent {
        public AgentAudio(boolean isMuted) {
            super(isMuted);
        }
    }

    public static class LocalAudio extends MuteStateEvent {
        public LocalAudio(boolean isMuted) {
            super(isMuted);
        }
    }
}
