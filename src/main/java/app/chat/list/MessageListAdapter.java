/*
 * Adapter that turns a list of chat messages into bubble rows for a list widget. getItemViewType
 * maps each message's type to a view type, and getView asks the factory for a sent or received row
 * only when no recycled view is offered. A holder stored in the view's tag carries the row between
 * calls. The colors are handed to each new holder, while the elevation, message, timestamp and
 * sender are applied on every bind.
 */
package app.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.chat.bubble.DefaultMessageViewFactory;
import app.chat.bubble.MessageViewFactory;
import app.chat.holder.MessageViewHolder;
import app.chat.model.ChatMessage;

import java.util.ArrayList;

public class MessageListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Filled from outside through this public field; the adapter only reads it.
     */
    public ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();

    public int sentBubbleColor;
    public int sentTextColor;
    public int receivedBubbleColor;
    public int receivedTextColor;
    public float bubbleElevation;

    /**
     * The constructor always overwrites this default with its factory argument.
     */
    public MessageViewFactory messageViewFactory = new DefaultMessageViewFactory();

    public MessageListAdapter(Context context, MessageViewFactory factory, int sentBgColor,  int receivedBgColor, int sentTextColor, int receivedTextColor, float bubbleElevation) {
        this.context = context;
        LayoutInflater.from(context);

        this.sentBubbleColor = sentBgColor;
        this.receivedBubbleColor = receivedBgColor;
        this.sentTextColor = sentTextColor;
        this.receivedTextColor = receivedTextColor;
        this.bubbleElevation = bubbleElevation;
        this.messageViewFactory = factory;
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns the type's ordinal, so this count holds only while the message
        // type has at most two values; the widget expects view types from 0 to count − 1, and
        // getView builds rows only for 0 and 1.
        return 2;
    }


    @Override
    public int getItemViewType(int position) {
        return messages.get(position).type.ordinal(); // the ordinal of the message type picks which view is used
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay the same across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        int type = getItemViewType(position); // 0 or 1, selects the view created by the factory
        MessageViewHolder viewHolder;

        // A new row is built only when no recycled view is given; the view type keeps sent and
        // received rows from being recycled into each other.
        if (v == null) {

            switch (type) {
                case 0:
                    v = messageViewFactory.createSentView(context);
                    break;
                case 1:
                    v = messageViewFactory.createReceivedView(context);
                    break;
            }

            // The holder gets the colors only at creation, so a recycled row keeps the colors it
            // was built with.
            viewHolder = new MessageViewHolder(v, sentBubbleColor, receivedBubbleColor, sentTextColor, receivedTextColor);
            v.setTag(viewHolder); // store the holder on the view
        } else {
            viewHolder = (MessageViewHolder) v.getTag(); // get our stored holder
        }

        String message = messages.get(position).message;
        viewHolder.item.setMessage(message); // set the message text

        String timestamp = messages.get(position).timestamp();
        viewHolder.item.setTimestamp(timestamp); // set the timestamp

        float elevation = bubbleElevation;
        viewHolder.item.setElevation(elevation);

        // When sender is null, setSender is skipped and a sender that a recycled view showed is
        // hidden again.
        String sender = messages.get(position).sender;
        if (sender != null)
            viewHolder.item.setSender(sender); // set the sender text
        else if (viewHolder.item.senderView != null)
            viewHolder.item.senderView.setVisibility(View.GONE);

        return v;
    }
}
