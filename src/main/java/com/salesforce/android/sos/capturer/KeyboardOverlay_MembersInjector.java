/*
 * Fills the injected keyboard bitmap field of KeyboardOverlay from a provider. A null target
 * raises NullPointerException. Every call assigns a fresh value from the provider, overwriting the
 * previous bitmap.
 */
package com.salesforce.android.sos.capturer;

import android.graphics.Bitmap;

import dagger2.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class KeyboardOverlay_MembersInjector implements MembersInjector<KeyboardOverlay> {
    private final Provider<Bitmap> mKeyboardBitmapProvider;

    public KeyboardOverlay_MembersInjector(Provider<Bitmap> mKeyboardBitmapProvider) {
        this.mKeyboardBitmapProvider = mKeyboardBitmapProvider;
    }

    @Override
    public void injectMembers(KeyboardOverlay instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mKeyboardBitmap = mKeyboardBitmapProvider.get();
    }

    public static MembersInjector<KeyboardOverlay> create(Provider<Bitmap> mKeyboardBitmapProvider) {
        return new KeyboardOverlay_MembersInjector(mKeyboardBitmapProvider);
    }
}
