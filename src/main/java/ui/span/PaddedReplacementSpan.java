/*
 * Draws its text shifted by offsetX and offsetY while reporting the width of the unshifted text.
 */
package ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class PaddedReplacementSpan extends ReplacementSpan
{
	public float offsetX = 0f;
	public float offsetY = 0f;
    
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        canvas.drawText(text, start, end, x + offsetX, y + offsetY, paint);
    }
    
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        // Offsets reserve no space and fm is left unchanged; with offsetX 4 the glyphs move 4
        // pixels right into the next character's space.
        return (int) paint.measureText(text, start, end);
    }
}
