/*
 * Stand-in for the video-room service the calls join (a media server and its client SDK, not
 * rebuilt here): one participant's connection to a room, as returned by VideoRoom.connect.
 */
package videoroom;

import java.util.List;

/**
 * One participant's connection to a named room. {@link #disconnect()} leaves it: the others hear
 * onParticipantLeft and this connection's listener hears onDisconnected.
 */
public final class Room {

    /** Told, on the main thread, what happens to the connection and to the room's others. */
    public interface Listener {
        void onConnected(Room room);

        void onParticipantJoined(Room room, String identity);

        void onParticipantLeft(Room room, String identity);

        void onDisconnected(Room room);
    }

    private final String identity;
    private final String name;
    final Listener listener;
    private volatile boolean left;

    Room(String identity, String name, Listener listener) {
        this.identity = identity;
        this.name = name;
        this.listener = listener;
    }

    /** The access token this connection joined with. */
    public String getIdentity() {
        return identity;
    }

    /** The room's name. */
    public String getName() {
        return name;
    }

    /** Identities of the other participants now in the room. */
    public List<String> getRemoteParticipants() {
        return VideoRoom.othersIn(this);
    }

    /** Leaves the room. A second call does nothing. */
    public void disconnect() {
        if (left)
            return;
        left = true;
        if (VideoRoom.leave(this))
            VideoRoom.post(() -> listener.onDisconnected(this));
    }

    /** Posts an event that is dropped if this connection has left by the time it runs. */
    void postUnlessLeft(Runnable event) {
        VideoRoom.post(() -> {
            if (!left)
                event.run();
        });
    }
}
