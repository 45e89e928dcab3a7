/*
 * Stand-in for the video-room service the calls join (a media server and its client SDK, not
 * rebuilt here). There is no media server: rooms live in this process, keyed by name. Joining a
 * room with an access token makes the token's holder a participant; the others in the same room
 * are told when someone joins or leaves. Every listener call is posted to the main thread.
 */
package videoroom;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point: {@link #connect} joins a room. Test code joins the same way to play the other side
 * of a call.
 */
public final class VideoRoom {

    /** Rooms by name; each holds the connections of its current participants, in joining order. */
    private static final Map<String, List<Room>> ROOMS = new HashMap<>();

    private VideoRoom() {
    }

    /**
     * Joins the room named roomName as the participant identified by accessToken. The listener
     * hears onConnected (on the main thread) once joined; the room's other participants hear
     * onParticipantJoined.
     */
    public static Room connect(String accessToken, String roomName, Room.Listener listener) {
        Room room = new Room(accessToken, roomName, listener);
        List<Room> others;
        synchronized (ROOMS) {
            List<Room> members = ROOMS.get(roomName);
            if (members == null) {
                members = new ArrayList<>();
                ROOMS.put(roomName, members);
            }
            others = new ArrayList<>(members);
            members.add(room);
        }
        room.postUnlessLeft(() -> room.listener.onConnected(room));
        for (Room other : others)
            other.postUnlessLeft(() -> other.listener.onParticipantJoined(other, room.getIdentity()));
        return room;
    }

    /** Identities of the participants now in the room named roomName (empty when none). */
    public static List<String> getParticipants(String roomName) {
        return identities(roomName, null);
    }

    static List<String> othersIn(Room room) {
        return identities(room.getName(), room);
    }

    /** Identities of the participants in the room named roomName, leaving out the connection except. */
    private static List<String> identities(String roomName, Room except) {
        List<String> identities = new ArrayList<>();
        synchronized (ROOMS) {
            List<Room> members = ROOMS.get(roomName);
            if (members != null)
                for (Room member : members)
                    if (member != except)
                        identities.add(member.getIdentity());
        }
        return identities;
    }

    /** Removes room from its room's members; false when it had already left. */
    static boolean leave(Room room) {
        List<Room> others;
        synchronized (ROOMS) {
            List<Room> members = ROOMS.get(room.getName());
            if (members == null || !members.remove(room))
                return false;
            if (members.isEmpty())
                ROOMS.remove(room.getName());
            others = new ArrayList<>(members);
        }
        for (Room other : others)
            other.postUnlessLeft(() -> other.listener.onParticipantLeft(other, room.getIdentity()));
        return true;
    }

    /** Runs event on the main thread, after whatever the main thread is doing now. */
    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
