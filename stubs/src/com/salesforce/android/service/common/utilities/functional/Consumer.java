// Stand-in for the Salesforce Service SDK's service-common Consumer.
package com.salesforce.android.service.common.utilities.functional;

public interface Consumer<T> {
    void consume(T value);
}
