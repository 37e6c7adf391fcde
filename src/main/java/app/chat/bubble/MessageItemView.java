/*
 * Abstract bubble row whose subclasses inflate a layout and fill the bubble, text and timestamp;
 * the optional sender line is handled here.
 */
package app.chat.bubble;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.chat.R;

abstract public class MessageItemView extends FrameLayout {

    public TextView senderView;
    
    public MessageItemView(Context context) {
        super(context);
    }

    @Override
    public abstract void setElevation(float elevation);
    public abstract void setBackground(int color);
    public abstract void setMessage(String message);
    public abstract void setTimestamp(String timestamp);

    /**
     * Needs sender_text_view in the subclass layout; the view is made visible again because the
     * adapter hides it on rows with no sender.
     */
    public void setSender(String sender){
        if (senderView == null) {
            senderView = findViewById(R.id.sender_text_view);
        }
        senderView.setVisibility(View.VISIBLE);
        senderView.setText(sender);
    }

}
