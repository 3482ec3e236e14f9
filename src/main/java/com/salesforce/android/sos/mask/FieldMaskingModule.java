/*
 * Dagger module that supplies a new SparseBooleanArray for each request and exposes the field
 * masking manager as the FieldMasking interface.
 */
package com.salesforce.android.sos.mask;

import android.util.SparseBooleanArray;

import dagger2.Provides;

@dagger2.Module
public class FieldMaskingModule {

    @Provides SparseBooleanArray provideSparseBooleanArray() { return new SparseBooleanArray(); }

    @Provides FieldMasking provideFieldMasking(FieldMaskingManager fieldMaskingManager) {
        return fieldMaskingManager;
    }
}
