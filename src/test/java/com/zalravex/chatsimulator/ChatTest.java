/*
 * Checks the chat list in two ways. Through Textsfake, tapping two reply buttons must add two sent
 * rows whose text is the button label and whose time is the message's own timestamp. Directly on
 * MessageListAdapter, rows must be built by message type with the given colours and elevation. A
 * received row must show its sender only when one is set. A view passed back for reuse must be
 * returned again with its fields reset.
 */
package com.zalravex.chatsimulator;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.chat.bubble.DefaultMessageViewFactory;
import app.chat.bubble.ReceivedMessageView;
import app.chat.bubble.SentMessageView;
import app.chat.list.MessageListAdapter;
import app.chat.model.ChatMessage;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void chatButtonsSendTheirLabelsAsSentBubbles() {
        Textsfake texts = Robolectric.buildActivity(Textsfake.class).setup().get();
        texts.threeButton.performClick();
        texts.oneButton.performClick();
        // Robolectric runs the list's layout as a main-looper task, so getChildAt finds rows only
        // after idling.
        ShadowLooper.idleMainLooper();
        ListView list = texts.chatView.listView;
        assertEquals(2, list.getCount());
        // Rows follow tap order: three first, then one.
        String[] labels = {texts.threeButton.getText().toString(), texts.oneButton.getText().toString()};
        for (int n = 0; n < 2; n++) {
            SentMessageView row = (SentMessageView) list.getChildAt(n);
            ChatMessage message = (ChatMessage) list.getItemAtPosition(n);
            assertEquals(labels[n], row.messageView.getText().toString());
            // Comparing with timestamp() rather than a fixed text keeps the check independent of
            // the clock and the time zone.
            assertEquals(message.timestamp(), row.timestampView.getText().toString());
        }
    }

    @Test
    public void adapterBuildsSentAndReceivedRows() {
        Context context = RuntimeEnvironment.getApplication();
        MessageListAdapter adapter = new MessageListAdapter(context, new DefaultMessageViewFactory(),
                Color.BLUE, Color.GRAY, Color.WHITE, Color.BLACK, 3f);
        ChatMessage received = new ChatMessage("hello", 0L, ChatMessage.Type.RECEIVED);
        received.sender = "Bob";
        adapter.messages.add(received);
        adapter.messages.add(new ChatMessage("hi", 0L, ChatMessage.Type.SENT));
        FrameLayout parent = new FrameLayout(context);

        ReceivedMessageView in = (ReceivedMessageView) adapter.getView(0, null, parent);
        assertEquals("hello", in.messageView.getText().toString());
        assertEquals(received.timestamp(), in.timestampView.getText().toString());
        assertEquals(View.VISIBLE, in.senderView.getVisibility());
        assertEquals("Bob", in.senderView.getText().toString());
        assertEquals(Color.GRAY, in.bubbleView.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.BLACK, in.messageView.getCurrentTextColor());
        assertEquals(3f, in.bubbleView.getCardElevation(), 0f);
        adapter.messages.add(new ChatMessage("bye", 0L, ChatMessage.Type.RECEIVED));
        // Passing the received row back as convertView for another received message returns the
        // same object; that message has no sender, so the reused row hides the sender view again.
        assertSame(in, adapter.getView(2, in, parent));
        assertEquals(View.GONE, in.senderView.getVisibility());

        SentMessageView out = (SentMessageView) adapter.getView(1, null, parent);
        assertEquals("hi", out.messageView.getText().toString());
        // The sent row also has a sender view, found by the library's own id, and it stays GONE.
        assertEquals(View.GONE, out.findViewById(app.chat.R.id.sender_text_view).getVisibility());
        assertEquals(Color.BLUE, out.bubbleView.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.WHITE, out.messageView.getCurrentTextColor());
    }
}
