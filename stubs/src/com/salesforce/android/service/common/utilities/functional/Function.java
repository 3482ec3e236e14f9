// Stand-in for the Salesforce Service SDK's service-common Function.
package com.salesforce.android.service.common.utilities.functional;

public interface Function<T, R> {
    R apply(T value);
}
