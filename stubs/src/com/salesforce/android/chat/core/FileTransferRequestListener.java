// Stand-in for the Salesforce Chat SDK's file transfer listener.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.FileTransferStatus;

public interface FileTransferRequestListener {
    void onFileTransferRequest(FileTransferAssistant assistant);

    void onFileTransferStatusChanged(FileTransferStatus status);
}
