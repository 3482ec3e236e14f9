/*
 * Dagger members injector that holds one provider for each injected field of the field masking
 * manager. When asked, it copies each provider's value into the matching field.
 */
package com.salesforce.android.sos.mask;

import android.os.Handler;
import android.util.SparseBooleanArray;

import com.salesforce.android.sos.capturer.ShareType;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FieldMaskingManager_MembersInjector
    implements MembersInjector<FieldMaskingManager> {
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<SparseBooleanArray> mMaskedFieldsProvider;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Handler> mHandlerProvider;

  public FieldMaskingManager_MembersInjector(
      Provider<ShareType> mShareTypeProvider,
      Provider<SparseBooleanArray> mMaskedFieldsProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider) {
    this.mShareTypeProvider = mShareTypeProvider;
    this.mMaskedFieldsProvider = mMaskedFieldsProvider;
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(FieldMaskingManager instance) {
    // A null target fails fast with a NullPointerException instead of having its fields set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether instances are shared depends on each
    // provider's scope.
    instance.mShareType = mShareTypeProvider.get();
    // None of these assignments reads another field, so their order does not matter.
    instance.mMaskedFields = mMaskedFieldsProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Static creator that only forwards the four providers to the constructor.
   */
  public static MembersInjector<FieldMaskingManager> create(
      Provider<ShareType> mShareTypeProvider,
      Provider<SparseBooleanArray> mMaskedFieldsProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider) {
    return new FieldMaskingManager_MembersInjector(
      mShareTypeProvider, mMaskedFieldsProvider, mBusProvider, mHandlerProvider);
  }
}
