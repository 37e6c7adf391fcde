/*
 * Bubble row for received messages: the constructor inflates chat_item_rcv into this frame and
 * caches its card and two text views, and each setter writes one value through those references.
 */
package app.chat.bubble;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.chat.R;

public class ReceivedMessageView extends MessageItemView {
    public CardView bubbleView;
    public TextView messageView;
    public TextView timestampView;

    public ReceivedMessageView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout as a child, so the findViewById calls
        // below can find its views.
        inflater.inflate(R.layout.chat_item_rcv, this);
        bubbleView = findViewById(R.id.bubble);
        messageView = findViewById(R.id.message_text_view);
        timestampView = findViewById(R.id.timestamp_text_view);
    }

    @Override
    public void setBackground(int color) {
        // The fields are public and can be cleared from outside, so this and the other setters
        // look a null view up again before using it.
        if (bubbleView == null) {
            bubbleView = findViewById(R.id.bubble);
        }
        bubbleView.setCardBackgroundColor(color);
    }

    @Override
    public void setElevation(float elevation) {
        if (bubbleView == null) {
            bubbleView = findViewById(R.id.bubble);
        }
        bubbleView.setCardElevation(elevation);
    }

    @Override
    public void setMessage(String message) {
        if (messageView == null) {
            messageView = findViewById(R.id.message_text_view);
        }
        messageView.setText(message);
    }

    @Override
    public void setTimestamp(String timestamp) {
        if (timestampView == null) {
            timestampView = findViewById(R.id.timestamp_text_view);
        }
        timestampView.setText(timestamp);
    }
}
