/*
 * Builds its two paints once from resources in the constructor; setCount stores the text, decides
 * whether anything is drawn and asks for a redraw, and draw lays the circle and text out from the
 * current bounds. setAlpha fades both circle and text, while a colour filter reaches only the
 * circle.
 */
package com.lorvilia.mobikul.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.malabarcentral.app.R;

/**
 * <h1>BadgeDrawable</h1>
 * The count drawn as a filled circle in the top right corner of a menu icon; nothing is drawn
 * for a count of 0.
 * @category Helper
 */
public class BadgeDrawable extends Drawable {

    private final Paint badgePaint;
    private final Paint textPaint;
    private final Rect textRect = new Rect();

    private String count = "";
    /**
     * False until the first setCount, so a new badge draws nothing even though count starts empty.
     */
    private boolean willDraw;

    public BadgeDrawable(Context context) {
        float textSize = context.getResources().getDimension(R.dimen.badge_text_size);

        badgePaint = new Paint();
        badgePaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.badge_background));
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!willDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // The circle sits in the top right quarter of the icon.
        float radius = ((Math.max(width, height) / 2)) / 2;
        // For 48 by 48 bounds: radius 12, centerX 40, centerY 7, and the circle is drawn with
        // radius 17, so it pokes past the top right edge.
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        canvas.drawCircle(centerX, centerY, radius + 5, badgePaint);

        // The reused textRect is filled with the measured text box on each draw.
        textPaint.getTextBounds(count, 0, count.length(), textRect);
        float textHeight = textRect.bottom - textRect.top;
        // drawText takes a baseline, so dropping it by half the text height centres the digits on
        // centerY.
        float textY = centerY + (textHeight / 2f);
        canvas.drawText(count, centerX, textY, textPaint);
    }

    public void setCount(String count) {
        this.count = count;
        // Only the text "0" hides the badge; "" or "00" still draws a circle.
        willDraw = !count.equalsIgnoreCase("0");
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
