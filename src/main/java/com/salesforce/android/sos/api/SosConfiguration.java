/*
 * Holds the session settings that a Builder assembles from defaults plus caller overrides, keeping
 * them in final fields. Each Builder setter stores one value and returns the same Builder for
 * chaining; build() passes the Builder to the private constructor, which copies each value across
 * and turns the onboarding card list into an array. The object is Serializable so it can travel as
 * an intent extra under INTENT_TAG. The getters return stored values, except getAgentJoinSoundUri,
 * which parses a string, and isToastDisabled, which combines two fields.
 */
package com.salesforce.android.sos.api;

import android.net.Uri;
import android.provider.Settings;

import com.salesforce.android.sos.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Defaults and overrides for tweaking Sos functionality.
 */
public final class SosConfiguration implements Serializable {
    /**
     * Extra key under which SosSession puts this object into the intent that starts and binds
     * SosService.
     */
    public static final String INTENT_TAG = "com.salesforce.android.sos.api.SosConfiguration";

    // We only have 3 on-boarding cards by default
    public static final int MAX_ONBOARDING_CARDS = 6;

    // The default FPS values for the SDK
    public static final int DEFAULT_SCREEN_SHARE_FPS = 7;
    /**
     * Both defaults fall inside the 1 to 60 range that the screenCaptureFps and cameraFps setters
     * enforce.
     */
    public static final int DEFAULT_CAMERA_FPS = 15;

    private final boolean mAudioAllowed;
    private final boolean mAgentPublish;
    private final boolean mAgentViewDpScaled;
    private final String mAssetTtf;
    private final SosShareType mDefaultShareType;
    private final boolean mTwoWayVideo;
    private final boolean mFrontFacingCamera;
    private final boolean mBackFacingCamera;
    private final boolean mFieldServices;
    private final boolean mLoggingEnabled;
    private final boolean mNetworkTestEnabled;
    private final boolean mPlaySounds;
    /**
     * Holds -1 unless agentJoinSound(int) was called; the Uri form is kept separately in
     * mAgentJoinSoundUri, and both values are carried into the configuration.
     */
    private final int mAgentJoinSoundResId;
    /**
     * Kept as a String, and getAgentJoinSoundUri parses it back into a Uri on every call.
     */
    private final String mAgentJoinSoundUri;
    private final boolean mSdkToastsEnabled;
    /**
     * Only consulted while mSdkToastsEnabled is true; see isToastDisabled for how the two combine.
     */
    private final EnumSet<SosToast> mDisabledToasts;
    private final long mEndSessionTimeout;
    private final long mSessionRetryTime;
    private final boolean mPermissionUiEnabled;
    private final boolean mOnboardingUiEnabled;
    /**
     * Array made from the Builder's list at build time, so later inserts on the Builder do not
     * show up here.
     */
    private final Integer[] mOnboardingCardLayouts;
    private final int mDefaultAgentPosition;
    private final int mScreenCaptureFps;
    private final int mCameraFps;
    private final boolean mKeepScreenOn;
    private final float mPacketLossThreshold;
    private final float mNetworkTestThreshold;
    private final float mPoorNetworkThreshold;
    private final boolean mShowConnectingUi;

    // Used as a default configuration
    public static final SosConfiguration DEFAULT_CONFIGURATION = SosConfiguration.builder().build();

    /**
     * Provides a default configuration
     */
    public static class Builder {
        /**
         * Defaults used when the matching setter is not called; build() reads whatever these hold
         * at that moment, so the same Builder can be changed and built again.
         */
        private boolean mAudioAllowed = true;
        private boolean mAgentPublish = true;
        private boolean mAgentViewDpScaled = true;
        private String mAssetTtf = null;
        private SosShareType mDefaultShareType = SosShareType.ScreenSharing;
        private boolean mTwoWayVideo = false;
        private boolean mFrontFacingCamera = true;
        private boolean mBackFacingCamera = true;
        private boolean mFieldServices = false;
        private boolean mLoggingEnabled = true;
        private boolean mNetworkTestEnabled = true;

        // Sounds
        private boolean mPlaySounds = true;
        /**
         * Stays -1 until agentJoinSound(int) is called.
         */
        private int mAgentJoinSoundResId = -1;
        private String mAgentJoinSoundUri;

        // Toasts
        private boolean mSdkToastsEnabled = true;
        /**
         * Empty by default, so with the master toast flag on, no single toast is reported
         * disabled.
         */
        private EnumSet<SosToast> mDisabledToasts = EnumSet.noneOf(SosToast.class);

        // Session
        private long mEndSessionTimeout = 30000;
        /**
         * Both session timings default to 30000, which the setters' parameter names give in
         * milliseconds.
         */
        private long mSessionRetryTime = 30000;
        private boolean mSynchronizedConnection = true;

        // UI
        private boolean mPermissionUiEnabled = true;
        private boolean mOnboardingUiEnabled = true;

        /**
         * Wrapped in a LinkedList because Arrays.asList returns a fixed-size list, and
         * insertOnboardingCardLayout needs add(index, value) to work; the default holds three
         * layouts in this order.
         */
        private List<Integer> mOnboardingCardLayouts = new LinkedList<>(Arrays.asList(
                R.layout.sos_onboarding_carousel_intro,
                R.layout.sos_onboarding_carousel_dragging,
                R.layout.sos_onboarding_carousel_controls));

        /**
         * Has no initializer, so the position is 0 unless defaultAgentPosition is called.
         */
        private int mDefaultAgentPosition;
        private int mScreenCaptureFps = DEFAULT_SCREEN_SHARE_FPS;
        private int mCameraFps = DEFAULT_CAMERA_FPS;
        private boolean mKeepScreenOn = false;
        /**
         * Packet-loss default is 0.03, while the two network thresholds below share the same
         * default of 70000.
         */
        private float mPacketLossThreshold = 0.03F;
        private float mNetworkTestThreshold = 70000;
        private float mPoorNetworkThreshold = 70000;
        private boolean mShowConnectingUi = true;

        // Default to the system notification sound URI, or its well-known path if unavailable.
        public Builder() {
            // The system constant is read each time a Builder is constructed, including the one
            // behind DEFAULT_CONFIGURATION at class initialization.
            mAgentJoinSoundUri = (Settings.System.DEFAULT_NOTIFICATION_URI != null) ? Settings.System.DEFAULT_NOTIFICATION_URI.toString() : "content://settings/system/notification_sound";
        }

        public Builder audio(boolean enabled) {
            mAudioAllowed = enabled;
            return this;
        }

        public Builder agentPublish(boolean enabled) {
            mAgentPublish = enabled;
            return this;
        }

        public Builder agentViewDpScaled(boolean scaled) {
            mAgentViewDpScaled = scaled;
            return this;
        }

        public Builder typefaceFromAsset(String assetTtf) {
            mAssetTtf = assetTtf;
            return this;
        }

        public Builder defaultShareType(SosShareType shareType) {
            mDefaultShareType = shareType;
            return this;
        }

        public Builder twoWayVideo(boolean twoWay) {
            mTwoWayVideo = twoWay;
            return this;
        }

        public Builder frontFacingCamera(boolean frontFacingCamera) {
            mFrontFacingCamera = frontFacingCamera;
            return this;
        }

        public Builder backFacingCamera(boolean backFacingCamera) {
            mBackFacingCamera = backFacingCamera;
            return this;
        }

        public Builder fieldServices(boolean fieldServices) {
            mFieldServices = fieldServices;
            return this;
        }

        public Builder loggingEnabled(boolean enabled) {
            mLoggingEnabled = enabled;
            return this;
        }

        public Builder networkTestEnabled(boolean enabled) {
            mNetworkTestEnabled = enabled;
            return this;
        }

        public Builder playSounds(boolean playSounds) {
            mPlaySounds = playSounds;
            return this;
        }

        /**
         * Records only the resource id and leaves the Uri string as it was, so the configuration
         * carries both values.
         */
        public Builder agentJoinSound(int id) {
            mAgentJoinSoundResId = id;
            return this;
        }

        /**
         * The Uri is turned into a String at once; a null uri throws NullPointerException here.
         */
        public Builder agentJoinSound(Uri uri) {
            mAgentJoinSoundUri = uri.toString();
            return this;
        }

        /**
         * Replaces the whole set rather than adding to it, so calling this twice keeps only the
         * second set.
         */
        public Builder disableToasts(EnumSet<SosToast> disabledToasts) {
            mDisabledToasts = disabledToasts;
            return this;
        }

        /**
         * Takes an int that widens into the long field, so values above Integer.MAX_VALUE (about
         * 24.8 days in milliseconds) cannot be given here, unlike sessionRetryTime, which takes a
         * long.
         */
        public Builder endSessionTimeout(int timeoutMillis) {
            mEndSessionTimeout = timeoutMillis;
            return this;
        }

        public Builder sessionRetryTime(long sessionRetryTimeMillis) {
            mSessionRetryTime = sessionRetryTimeMillis;
            return this;
        }

        /*
         * UI
         */

        public Builder permissionUi(boolean enable) {
            mPermissionUiEnabled = enable;
            return this;
        }

        public Builder onboardingUi(boolean enable) {
            mOnboardingUiEnabled = enable;
            return this;
        }

        public Builder connectingUi(boolean enable) {
            mShowConnectingUi = enable;
            return this;
        }

        /**
         * Discards the current list, including the defaults and any card inserted earlier, and
         * starts again from the given layouts in order; called with no arguments it leaves the
         * list empty.
         */
        public Builder onboardingCardLayouts(Integer... cardLayouts) {
            mOnboardingCardLayouts = new LinkedList<>(Arrays.asList(cardLayouts));
            return this;
        }

        /**
         * Inserts into the current list at index and shifts later cards right; index must be 0 to
         * size, e.g. with the three default cards index 3 appends, 4 throws
         * IndexOutOfBoundsException, and a null index throws NullPointerException on unboxing.
         */
        public Builder insertOnboardingCardLayout(Integer cardLayout, Integer index) {
            mOnboardingCardLayouts.add(index, cardLayout);
            return this;
        }

        public Builder defaultAgentPosition(int position) {
            mDefaultAgentPosition = position;
            return this;
        }

        /**
         * Throws IllegalArgumentException for values outside 1 to 60, e.g. 0 or 61; the default is
         * 7.
         */
        public Builder screenCaptureFps(int screenCaptureFps) {
            mScreenCaptureFps = screenCaptureFps;
            if (screenCaptureFps < 1 || screenCaptureFps > 60) {
                throw new IllegalArgumentException("Screen Capture FPS value must be between 1-60");
            }
            return this;
        }

        /**
         * Checks the range before storing, so a rejected value such as 0 or 61 leaves the previous
         * camera FPS in place.
         */
        public Builder cameraFps(int cameraFps) {
            if (cameraFps < 1 || cameraFps > 60) {
                throw new IllegalArgumentException("Camera FPS value must be between 1-60");
            }
            mCameraFps = cameraFps;
            return this;
        }

        public Builder keepScreenOn(boolean flag) {
            mKeepScreenOn = flag;
            return this;
        }

        public Builder packetLossThreshold(float percent) {
            mPacketLossThreshold = percent;
            return this;
        }

        public Builder networkTestThreshold(float thresholdBytesPerSecond) {
            mNetworkTestThreshold = thresholdBytesPerSecond;
            return this;
        }

        public Builder poorNetworkThreshold(float thresholdBytesPerSecond) {
            mPoorNetworkThreshold = thresholdBytesPerSecond;
            return this;
        }

        /**
         * Each call builds a new configuration from the Builder's current values, so one Builder
         * can produce several configurations.
         */
        public SosConfiguration build() {
            return new SosConfiguration(this);
        }
    }

    /**
     * @return a Sos configuration builder
     * @deprecated Instantiate Builder directly
     */
    @Deprecated
    public static Builder builder() {
        // Equivalent to calling new Builder() directly.
        return new Builder();
    }

    private SosConfiguration(Builder builder) {
        mAudioAllowed = builder.mAudioAllowed;
        mAgentPublish = builder.mAgentPublish;
        mAgentViewDpScaled = builder.mAgentViewDpScaled;
        mAssetTtf = builder.mAssetTtf;
        mDefaultShareType = builder.mDefaultShareType;
        mTwoWayVideo = builder.mTwoWayVideo;
        mFrontFacingCamera = builder.mFrontFacingCamera;
        mBackFacingCamera = builder.mBackFacingCamera;
        mFieldServices = builder.mFieldServices;
        mLoggingEnabled = builder.mLoggingEnabled;
        mNetworkTestEnabled = builder.mNetworkTestEnabled;
        mPlaySounds = builder.mPlaySounds;
        mAgentJoinSoundResId = builder.mAgentJoinSoundResId;
        mAgentJoinSoundUri = builder.mAgentJoinSoundUri;
        mSdkToastsEnabled = builder.mSdkToastsEnabled;
        mDisabledToasts = builder.mDisabledToasts;
        mEndSessionTimeout = builder.mEndSessionTimeout;
        mSessionRetryTime = builder.mSessionRetryTime;
        mPermissionUiEnabled = builder.mPermissionUiEnabled;
        mOnboardingUiEnabled = builder.mOnboardingUiEnabled;
        // toArray copies the list into a new array sized to it, so changes made on the Builder
        // after build() do not reach this configuration.
        mOnboardingCardLayouts = builder.mOnboardingCardLayouts.toArray(new Integer[builder.mOnboardingCardLayouts.size()]);
        mDefaultAgentPosition = builder.mDefaultAgentPosition;
        mScreenCaptureFps = builder.mScreenCaptureFps;
        mCameraFps = builder.mCameraFps;
        mKeepScreenOn = builder.mKeepScreenOn;
        mPacketLossThreshold = builder.mPacketLossThreshold;
        mNetworkTestThreshold = builder.mNetworkTestThreshold;
        mPoorNetworkThreshold = builder.mPoorNetworkThreshold;
        mShowConnectingUi = builder.mShowConnectingUi;
    }

    public boolean isAudioAllowed() {
        return mAudioAllowed;
    }

    public boolean isAgentPublish() {
        return mAgentPublish;
    }

    public boolean isAgentViewDpScaled() {
        return mAgentViewDpScaled;
    }

    public String getAssetTtf() {
        return mAssetTtf;
    }

    public SosShareType getDefaultShareType() {
        return mDefaultShareType;
    }

    public boolean isTwoWayVideoEnabled() {
        return mTwoWayVideo;
    }

    public boolean isFrontFacingCameraEnabled() {
        return mFrontFacingCamera;
    }

    public boolean isBackFacingCameraEnabled() {
        return mBackFacingCamera;
    }

    public boolean isFieldServicesEnabled() {
        return mFieldServices;
    }

    public boolean isLoggingEnabled() {
        return mLoggingEnabled;
    }

    public boolean isNetworkTestEnabled() {
        return mNetworkTestEnabled;
    }

    public boolean isPlaySoundsEnabled() {
        return mPlaySounds;
    }

    public int getAgentJoinSoundResourceId() {
        return mAgentJoinSoundResId;
    }

    public Uri getAgentJoinSoundUri() {
        // Parses the stored string on each call; unless overridden it holds the system
        // notification sound URI chosen in the Builder constructor.
        return Uri.parse(mAgentJoinSoundUri);
    }

    /**
     * True when the master toast flag is off or the given toast is in the disabled set; with the
     * defaults (flag on, empty set) every toast counts as enabled.
     */
    public boolean isToastDisabled(SosToast toast) { return !mSdkToastsEnabled || mDisabledToasts.contains(toast); }

    public long getEndSessionTimeout() {
        return mEndSessionTimeout;
    }

    public long getSessionRetryTime() {
        return mSessionRetryTime;
    }

    public boolean isPermissionUiEnabled() {
        return mPermissionUiEnabled;
    }

    public boolean isOnboardingUiEnabled() {
        return mOnboardingUiEnabled;
    }

    public Integer[] getOnboardingCardLayouts() {
        return mOnboardingCardLayouts;
    }

    /**
     * Returns the value given to defaultAgentPosition, 0 if it was never called.
     */
    public int getDefaultContainerPosition() {
        return mDefaultAgentPosition;
    }

    public int getScreenCaptureFps() {
        return mScreenCaptureFps;
    }

    public int getCameraFps() {
        return mCameraFps;
    }

    public boolean isKeepScreenOn() {
        return mKeepScreenOn;
    }

    public float getPacketLossThreshold() {
        return mPacketLossThreshold;
    }

    public float getNetworkTestThreshold() {
        return mNetworkTestThreshold;
    }

    public float getPoorNetworkThreshold() {
        return mPoorNetworkThreshold;
    }

    public boolean isConnectingUiEnabled() {
        return mShowConnectingUi;
    }

    @Override
    public String toString() {
        // Arrays.deepToString prints the layout ids themselves instead of the array's identity
        // string.
        return "SosConfiguration(" +
                "mAudioAllowed=" + mAudioAllowed +
                ", mAgentPublish=" + mAgentPublish +
                ", mAgentViewDpScaled=" + mAgentViewDpScaled +
                ", mAssetTtf=" + mAssetTtf +
                ", mDefaultShareType=" + mDefaultShareType +
                ", mTwoWayVideo=" + mTwoWayVideo +
                ", mFrontFacingCamera=" + mFrontFacingCamera +
                ", mBackFacingCamera=" + mBackFacingCamera +
                ", mFieldServices=" + mFieldServices +
                ", mLoggingEnabled=" + mLoggingEnabled +
                ", mNetworkTestEnabled=" + mNetworkTestEnabled +
                ", mPlaySounds=" + mPlaySounds +
                ", mAgentJoinSoundResId=" + mAgentJoinSoundResId +
                ", mAgentJoinSoundUri=" + mAgentJoinSoundUri +
                ", mSdkToastsEnabled=" + mSdkToastsEnabled +
                ", mDisabledToasts=" + mDisabledToasts +
                ", mEndSessionTimeout=" + mEndSessionTimeout +
                ", mSessionRetryTime=" + mSessionRetryTime +
                ", mPermissionUiEnabled=" + mPermissionUiEnabled +
                ", mOnboardingUiEnabled=" + mOnboardingUiEnabled +
                ", mOnboardingCardLayouts=" + Arrays.deepToString(mOnboardingCardLayouts) +
                ", mDefaultAgentPosition=" + mDefaultAgentPosition +
                ", mScreenCaptureFps=" + mScreenCaptureFps +
                ", mCameraFps=" + mCameraFps +
                ", mKeepScreenOn=" + mKeepScreenOn +
                ", mPacketLossThreshold=" + mPacketLossThreshold +
                ", mNetworkTestThreshold=" + mNetworkTestThreshold +
                ", mPoorNetworkThreshold=" + mPoorNetworkThreshold +
                ", mShowConnectingUi=" + mShowConnectingUi +
                ")";
    }
}
