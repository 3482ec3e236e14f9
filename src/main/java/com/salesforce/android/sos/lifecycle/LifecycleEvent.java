package com.salesforce.android.sos.lifecycle;

/**
 * Events that are fired after the {@link LifecycleEvaluator} has performed an evaluation.
 */
public class LifecycleEvent {

    /**
     * Event posted that indicates a transition to a new state.
     */
    public static class NewState extends LifecycleEvent {
        /**
         * New state first, then old. setState passes them in that order.
         */
        private final LifecycleState mState;
        private final LifecycleState mOldState;

        /**
         * The two states are always different when posted by setState.
         */
        public NewState(LifecycleState state, LifecycleState oldState) {
            mState = state;
            mOldState = oldState;
        }

        public LifecycleState getState() {
            return mState;
        }

        public LifecycleState getOldState() {
            return mOldState;
        }
    }
}
