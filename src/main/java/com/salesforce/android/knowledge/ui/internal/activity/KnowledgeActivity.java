package com.salesforce.android.knowledge.ui.internal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;

/**
 * The activity the knowledge UI runs in. The UI client finds it through its activity tracker,
 * hands itself in with setUIClient and loads the current scene's fragment into it.
 */
public class KnowledgeActivity extends AppCompatActivity {

    /**
     * Null until the UI client hands itself in with setUIClient.
     */
    @Nullable
    private KnowledgeUIClientImpl mUIClient;

    public static void launch(Context context) {
        Intent intent = new Intent(context, KnowledgeActivity.class);
        // Starting an activity from a context that is not an activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void setUIClient(KnowledgeUIClientImpl uiClient) {
        mUIClient = uiClient;
    }

    @Nullable
    public KnowledgeUIClientImpl getUIClient() {
        return mUIClient;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity);
    }

    @Override
    public void onBackPressed() {
        // The client handles back as navigation between scenes; without a client the default
        // behaviour applies.
        if (mUIClient != null) {
            mUIClient.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
