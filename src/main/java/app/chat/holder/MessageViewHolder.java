/*
 * Casts a row view to MessageItemView and colours it once, at construction, by class: a
 * SentMessageView gets the sent bubble and text colours, and any other view is treated as a
 * ReceivedMessageView.
 */
package app.chat.holder;

import android.view.View;

import app.chat.bubble.MessageItemView;
import app.chat.bubble.SentMessageView;
import app.chat.bubble.ReceivedMessageView;

/**
 * Holds a row's bubble and gives it the bubble and text colours of its kind.
 */
public class MessageViewHolder {
    public MessageItemView item;

    public MessageViewHolder(View v, int sentBubbleColor, int receivedBubbleColor, int sentTextColor, int receivedTextColor) {
        // The view must implement MessageItemView, or this cast throws ClassCastException.
        item = (MessageItemView) v;
        if (v instanceof SentMessageView) {
            item.setBackground(sentBubbleColor);
            ((SentMessageView) v).messageView.setTextColor(sentTextColor);
        } else {
            item.setBackground(receivedBubbleColor);
            ((ReceivedMessageView) v).messageView.setTextColor(receivedTextColor);
        }
    }
}
