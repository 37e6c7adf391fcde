/*
 * Checks that PaddedReplacementSpan draws its text moved by offsetX and offsetY but reports the
 * plain text width and leaves the font metrics unchanged.
 */
package ui.span;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaddedReplacementSpanTest {

    @Test
    public void drawsShiftedAndMeasuresAtPlainWidth() {
        PaddedReplacementSpan span = new PaddedReplacementSpan();
        span.offsetX = 3f;
        span.offsetY = 2f;
        float[] drawnAt = new float[2];
        // The canvas only records where drawText was called.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawnAt[0] = x;
                drawnAt[1] = y;
            }
        };
        Paint paint = new Paint();
        paint.setTextSize(20f);
        span.draw(canvas, "hello", 0, 5, 10f, 0, 20, 30, paint);
        // Drawn at x 10 and baseline y 20, offsets 3 and 2 give 13 and 22.
        assertEquals(13f, drawnAt[0], 0f);
        assertEquals(22f, drawnAt[1], 0f);
        Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
        metrics.ascent = -7;
        assertEquals((int) paint.measureText("hello", 0, 5), span.getSize(paint, "hello", 0, 5, metrics));
        // An ascent of -7 survives, so getSize does not write the metrics.
        assertEquals(-7, metrics.ascent);
    }
}
