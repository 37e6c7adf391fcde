/*
 * A FrameLayout holding one ListView with no divider, backed by a MessageListAdapter that uses the
 * app's bubble and text colours and an elevation of 4. Each public method from a to i does the
 * same thing through send: it appends a SENT message stamped with the current time, tells the
 * adapter, and scrolls to the last row. Messages are only ever added here.
 */
package co.intentservice.chatui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zalravex.chatsimulator.R;

import app.chat.bubble.DefaultMessageViewFactory;
import app.chat.list.MessageListAdapter;
import app.chat.model.ChatMessage;

/**
 * The chat list of Textsfake: each of a to i adds its text as a sent message stamped now.
 */
public class ChatView extends FrameLayout {
    public ListView listView;
    public MessageListAdapter adapter;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Arguments go in the order sent bubble, received bubble, sent text and received text
        // colour, then elevation; Context.getColor(int) needs API 23.
        adapter = new MessageListAdapter(context, new DefaultMessageViewFactory(),
                context.getColor(R.color.sent_bubble), context.getColor(R.color.received_bubble),
                context.getColor(R.color.sent_text), context.getColor(R.color.received_text), 4f);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        addView(listView);
    }

    private void send(String message) {
        adapter.messages.add(new ChatMessage(message, System.currentTimeMillis(), ChatMessage.Type.SENT));
        // The list must hear of the new row before setSelection, or it still holds the old count;
        // with 3 messages, getCount() is 3 and row 2 is selected.
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
    }

    public void a(String message) { send(message); }

    public void b(String message) { send(message); }

    public void c(String message) { send(message); }

    public void d(String message) { send(message); }

    public void e(String message) { send(message); }

    public void f(String message) { send(message); }

    public void g(String message) { send(message); }

    public void h(String message) { send(message); }

    public void i(String message) { send(message); }
}
