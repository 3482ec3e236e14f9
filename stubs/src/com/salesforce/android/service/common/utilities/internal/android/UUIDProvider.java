// Stand-in for the Salesforce Service SDK's service-common UUIDProvider.
package com.salesforce.android.service.common.utilities.internal.android;

import java.util.UUID;

public class UUIDProvider {
    public UUID randomUUID() {
        return UUID.randomUUID();
    }
}
