// Stand-in for the Salesforce Chat SDK's file transfer status enum.
package com.salesforce.android.chat.core.model;

public enum FileTransferStatus {
    Requested, Canceled, LocalError, Failed, Completed
}
