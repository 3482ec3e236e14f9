// Stand-in for the Salesforce Chat SDK's file upload helper handed out on an agent's file request.
package com.salesforce.android.chat.core;

import com.salesforce.android.service.common.utilities.control.Async;

public interface FileTransferAssistant {
    Async<?> uploadFile(byte[] bytes, String mimeType);
}
