// Stand-in for the Salesforce Chat SDK's session state enum.
package com.salesforce.android.chat.core.model;

public enum ChatSessionState {
    Ready, Verification, Initializing, Connecting, InQueue, Connected, Ending, Disconnected
}
