// Stand-in for the Salesforce Chat SDK's session engine: LiveAgent REST (session id, start, long-poll messages, send, end, upload).
package com.salesforce.android.chat.core;

import android.os.Handler;
import android.os.Looper;
import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.FileTransferStatus;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LiveAgentChatClient implements ChatClient {
    private final ChatConfiguration mConfiguration;
    private final String mBaseUrl;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ExecutorService mSender = Executors.newSingleThreadExecutor();
    private final List<AgentListener> mAgentListeners = new CopyOnWriteArrayList<>();
    private final List<QueueListener> mQueueListeners = new CopyOnWriteArrayList<>();
    private final List<SessionStateListener> mStateListeners = new CopyOnWriteArrayList<>();
    private final List<FileTransferRequestListener> mFileListeners = new CopyOnWriteArrayList<>();
    private volatile String mSessionKey;
    private volatile String mAffinity;
    private volatile boolean mEnded;

    private LiveAgentChatClient(ChatConfiguration configuration, String baseUrl) {
        mConfiguration = configuration;
        mBaseUrl = baseUrl;
    }

    static Async<ChatClient> start(ChatConfiguration configuration, String baseUrl) {
        final BasicAsync<ChatClient> result = BasicAsync.create();
        final LiveAgentChatClient client = new LiveAgentChatClient(configuration, baseUrl);
        Thread poller = new Thread(() -> client.run(result), "LiveAgentChat");
        poller.setDaemon(true);
        poller.start();
        return result;
    }

    private void run(final BasicAsync<ChatClient> result) {
        try {
            JSONObject session = new JSONObject(request("GET", "/System/SessionId", null, null));
            mSessionKey = session.getString("key");
            mAffinity = session.optString("affinityToken");
            mMain.post(() -> {
                result.setResult(this);
                result.complete();
                changeState(ChatSessionState.Connecting);
            });
            request("POST", "/Chasitor/ChasitorInit", null, mConfiguration.toChasitorInit(session.getString("id")).toString());
        } catch (IOException | JSONException e) {
            mMain.post(() -> result.setError(e));
            return;
        }
        while (!mEnded) {
            try {
                String body = request("GET", "/System/Messages", null, null);
                if (body.isEmpty()) continue;
                JSONArray messages = new JSONObject(body).getJSONArray("messages");
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    dispatch(message.getString("type"), message.optJSONObject("message"));
                }
            } catch (IOException | JSONException e) {
                if (!mEnded) {
                    mEnded = true;
                    mMain.post(() -> endSession(ChatEndReason.NetworkError));
                }
            }
        }
    }

    private void dispatch(String type, JSONObject message) {
        final JSONObject m = message == null ? new JSONObject() : message;
        switch (type) {
            case "ChatRequestSuccess":
                mMain.post(() -> {
                    changeState(ChatSessionState.InQueue);
                    updateQueue(m.optInt("queuePosition"), m.optInt("estimatedWaitTime"));
                });
                break;
            case "QueueUpdate":
                mMain.post(() -> updateQueue(m.optInt("position"), m.optInt("estimatedWaitTime")));
                break;
            case "ChatEstablished":
                mMain.post(() -> {
                    AgentInformation agent = new AgentInformation(m.optString("userId"), m.optString("name"));
                    for (AgentListener l : mAgentListeners) l.onAgentJoined(agent);
                    changeState(ChatSessionState.Connected);
                });
                break;
            case "ChatMessage":
                mMain.post(() -> {
                    ChatMessage chatMessage = new ChatMessage(m.optString("agentId"), m.optString("name"),
                            m.optString("text"), new Date(m.optLong("timestamp", System.currentTimeMillis())));
                    for (AgentListener l : mAgentListeners) l.onChatMessageReceived(chatMessage);
                });
                break;
            case "AgentTyping":
            case "AgentNotTyping":
                final boolean typing = type.equals("AgentTyping");
                mMain.post(() -> {
                    for (AgentListener l : mAgentListeners) l.onAgentIsTyping(typing);
                });
                break;
            case "TransferToButtonInitiated":
                mMain.post(() -> {
                    for (AgentListener l : mAgentListeners) l.onTransferToButtonInitiated();
                });
                break;
            case "ChatTransferred":
                mMain.post(() -> {
                    AgentInformation agent = new AgentInformation(m.optString("userId"), m.optString("name"));
                    for (AgentListener l : mAgentListeners) l.onChatTransferred(agent);
                });
                break;
            case "AgentJoinedConference":
                mMain.post(() -> {
                    for (AgentListener l : mAgentListeners) l.onAgentJoinedConference(m.optString("name"));
                });
                break;
            case "AgentLeftConference":
                mMain.post(() -> {
                    for (AgentListener l : mAgentListeners) l.onAgentLeftConference(m.optString("name"));
                });
                break;
            case "FileTransfer":
                if ("Requested".equals(m.optString("type"))) {
                    final FileTransferAssistant assistant = new Upload(m.optString("uploadServletUrl"), m.optString("fileToken"));
                    mMain.post(() -> {
                        for (FileTransferRequestListener l : mFileListeners) l.onFileTransferRequest(assistant);
                    });
                } else if ("Canceled".equals(m.optString("type"))) {
                    mMain.post(() -> fileStatus(FileTransferStatus.Canceled));
                }
                break;
            case "ChatRequestFail":
                mEnded = true;
                mMain.post(() -> endSession(ChatEndReason.NoAgentsAvailable));
                break;
            case "ChatEnded":
                mEnded = true;
                mMain.post(() -> endSession(ChatEndReason.EndedByAgent));
                break;
            default:
                break;
        }
    }

    private void updateQueue(int position, int ewtSeconds) {
        for (QueueListener l : mQueueListeners) {
            l.onQueuePositionUpdate(position);
            l.onQueueEstimatedWaitTimeUpdate(ewtSeconds, position);
        }
    }

    private void changeState(ChatSessionState state) {
        for (SessionStateListener l : mStateListeners) l.onSessionStateChange(state);
    }

    private void fileStatus(FileTransferStatus status) {
        for (FileTransferRequestListener l : mFileListeners) l.onFileTransferStatusChanged(status);
    }

    private void endSession(ChatEndReason reason) {
        changeState(ChatSessionState.Ending);
        changeState(ChatSessionState.Disconnected);
        for (SessionStateListener l : mStateListeners) l.onSessionEnded(reason);
        mSender.shutdown();
    }

    @Override
    public ChatClient addFileTransferRequestListener(FileTransferRequestListener listener) {
        mFileListeners.add(listener);
        return this;
    }

    @Override
    public ChatClient addAgentListener(AgentListener listener) {
        mAgentListeners.add(listener);
        return this;
    }

    @Override
    public ChatClient addQueueListener(QueueListener listener) {
        mQueueListeners.add(listener);
        return this;
    }

    @Override
    public ChatClient addSessionStateListener(SessionStateListener listener) {
        mStateListeners.add(listener);
        return this;
    }

    @Override
    public void sendChatMessage(final String message) {
        if (mEnded) return;
        mSender.execute(() -> {
            try {
                request("POST", "/Chasitor/ChatMessage", null, new JSONObject().put("text", message).toString());
            } catch (IOException | JSONException e) {
                // the poll loop reports a lost connection
            }
        });
    }

    @Override
    public void endChatSession() {
        if (mEnded) return;
        mEnded = true;
        mSender.execute(() -> {
            try {
                request("POST", "/Chasitor/ChatEnd", null, new JSONObject().put("reason", "client").toString());
            } catch (IOException | JSONException e) {
                // the session is over on this side either way
            }
            mMain.post(() -> endSession(ChatEndReason.EndedByClient));
        });
    }

    private class Upload implements FileTransferAssistant {
        private final String mUrl;
        private final String mFileToken;

        Upload(String url, String fileToken) {
            mUrl = url;
            mFileToken = fileToken;
        }

        @Override
        public Async<?> uploadFile(final byte[] bytes, final String mimeType) {
            final BasicAsync<Void> result = BasicAsync.create();
            mSender.execute(() -> {
                try {
                    request("POST", mUrl + "?fileToken=" + mFileToken, mimeType, bytes);
                    mMain.post(() -> {
                        result.complete();
                        fileStatus(FileTransferStatus.Completed);
                    });
                } catch (IOException e) {
                    mMain.post(() -> {
                        result.setError(e);
                        fileStatus(FileTransferStatus.Failed);
                    });
                }
            });
            return result;
        }
    }

    private String request(String method, String path, String contentType, Object body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(path.startsWith("http") ? path : mBaseUrl + path).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(60000);
        connection.setRequestProperty("X-LIVEAGENT-API-VERSION", "34");
        if (mSessionKey != null) connection.setRequestProperty("X-LIVEAGENT-SESSION-KEY", mSessionKey);
        if (mAffinity != null) connection.setRequestProperty("X-LIVEAGENT-AFFINITY", mAffinity);
        if (body != null) {
            byte[] bytes = body instanceof byte[] ? (byte[]) body : ((String) body).getBytes(StandardCharsets.UTF_8);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType != null ? contentType : "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
        }
        int code = connection.getResponseCode();
        if (code == HttpURLConnection.HTTP_NO_CONTENT) return "";
        if (code != HttpURLConnection.HTTP_OK) throw new IOException(method + " " + path + ": HTTP " + code);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
