/*
 * Holds a message's text, its time in epoch milliseconds, its kind and a sender, which the
 * constructor leaves null.
 */
package app.chat.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One chat message; the type's ordinal picks the sent (0) or received (1) row in MessageListAdapter.
 */
public class ChatMessage {
    public String message;
    public long time;
    public Type type;
    public String sender;

    public enum Type {
        SENT, RECEIVED
    }

    public ChatMessage(String message, long time, Type type) {
        this.message = message;
        this.time = time;
        this.type = type;
    }

    /**
     * The time of day of the message, such as "14:05".
     */
    public String timestamp() {
        // Builds a new formatter on each call, using the device's default locale and time zone, so
        // time 0 gives the epoch moment in that zone.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
