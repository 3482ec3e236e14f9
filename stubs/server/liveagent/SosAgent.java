// Stand-in for the agent console's media side: joins the session's OpenTok room on this machine (the OpenTok stand-in), publishes the agent's video and sends the agent's signals (drawings, position).
package liveagent;

import com.opentok.android.BaseVideoCapturer;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SosAgent implements Session.SessionListener, Session.ConnectionListener, Session.SignalListener {

    /** A signal the agent received from the device. */
    public static class Signal {
        public final String type;
        public final String data;

        Signal(String type, String data) {
            this.type = type;
            this.data = data;
        }
    }

    private final Session session;
    private final String token;
    private final Publisher publisher = new Publisher(null, "agent");
    private final FrameSource frames = new FrameSource();
    public final List<Stream> deviceStreams = new ArrayList<>();
    public final List<Signal> signals = new ArrayList<>();
    public Connection device;
    public boolean connected;

    public SosAgent(LiveAgentSosServer.SosSession sosSession) {
        session = new Session(null, sosSession.opentokApiKey, sosSession.opentokSessionId);
        token = sosSession.opentokToken;
        session.setSessionListener(this);
        session.setConnectionListener(this);
        session.setSignalListener(this);
        publisher.setCapturer(frames);
    }

    /** Joins the room; with video, the agent's stream is published once connected. */
    public void join() {
        session.connect(token);
    }

    public void publishVideo() {
        session.publish(publisher);
    }

    /** Sends one solid frame of the agent's video. */
    public void sendFrame(int width, int height, int argb) {
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, argb);
        frames.provideIntArrayFrame(pixels, BaseVideoCapturer.ARGB, width, height, 0, false);
    }

    /** Sends a signal to the device, e.g. ("draw", "{\"x\":10,\"y\":20}"). */
    public void signal(String type, String data) {
        session.sendSignal(type, data, device);
    }

    public void leave() {
        session.disconnect();
    }

    @Override
    public void onConnected(Session session) {
        connected = true;
    }

    @Override
    public void onDisconnected(Session session) {
        connected = false;
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        deviceStreams.add(stream);
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        deviceStreams.remove(stream);
    }

    @Override
    public void onError(Session session, OpentokError error) {
        throw new IllegalStateException(error.getMessage());
    }

    @Override
    public void onConnectionCreated(Session session, Connection connection) {
        device = connection;
    }

    @Override
    public void onConnectionDestroyed(Session session, Connection connection) {
        if (connection == device) {
            device = null;
        }
    }

    @Override
    public void onSignalReceived(Session session, String type, String data, Connection connection) {
        if (connection != session.getConnection()) {
            signals.add(new Signal(type, data));
        }
    }

    /** The agent's camera: frames are handed in by sendFrame. */
    static class FrameSource extends BaseVideoCapturer {
        private final CaptureSettings settings = new CaptureSettings();
        private boolean started;

        FrameSource() {
            settings.width = 320;
            settings.height = 240;
            settings.fps = 15;
            settings.format = ARGB;
        }

        @Override
        public void init() {
        }

        @Override
        public int startCapture() {
            started = true;
            return 0;
        }

        @Override
        public int stopCapture() {
            started = false;
            return 0;
        }

        @Override
        public void destroy() {
        }

        @Override
        public boolean isCaptureStarted() {
            return started;
        }

        @Override
        public CaptureSettings getCaptureSettings() {
            return settings;
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }
    }
}
