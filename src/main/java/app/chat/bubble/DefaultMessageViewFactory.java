/*
 * Builds each row view for MessageViewFactory: a new SentMessageView for sent rows and a new
 * ReceivedMessageView for received rows, one per call.
 */
package app.chat.bubble;

import android.content.Context;

public class DefaultMessageViewFactory implements MessageViewFactory {

    @Override
    public MessageItemView createSentView(Context context) {
        return new SentMessageView(context);
    }

    @Override
    public MessageItemView createReceivedView(Context context) {
        return new ReceivedMessageView(context);
    }
}
