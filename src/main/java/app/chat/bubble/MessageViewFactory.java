/*
 * Implementations return one row view for each message kind, sent or received.
 */
package app.chat.bubble;

import android.content.Context;

/**
 * Builds the row views of MessageListAdapter.
 */
public interface MessageViewFactory {
    MessageItemView createSentView(Context context);

    MessageItemView createReceivedView(Context context);
}
