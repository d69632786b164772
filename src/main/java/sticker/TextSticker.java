/*
 * Builds and draws a text sticker from the editor's properties. setStyle turns them into a
 * configured TextPaint, a StaticLayout exactly as wide as the text, pixel padding and a corner
 * radius. From these it derives the sticker's width and height. applyColors scales the text and
 * background alpha by the sticker's opacity, and both setStyle and setOpacity rerun it so the
 * colours stay in step. draw maps the canvas through the inherited matrix, paints the optional
 * rounded background over the full size, then offsets by the padding and draws the layout.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import fonts.FontLoader;
import model.ShadowStyles;
import utils.EditorUtils;

/**
 * A text sticker drawn from the text editor's properties, laid out like the editor preview: the
 * text with its font, colour, shadow and alignment, on an optional rounded background with
 * padding.
 */
public class TextSticker extends StickerItem {
    public final Context context;
    public ShadowStyles style;
    /**
     * Sticker opacity from 0 to 255, full by default; it multiplies into the alpha of both paints
     * rather than replacing it.
     */
    public int opacity = 255;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StaticLayout layout;
    private int width;
    private int height;
    private int paddingWidth;
    private int paddingHeight;
    private float cornerRadius;

    public TextSticker(Context context, ShadowStyles style) {
        this.context = context;
        setStyle(style);
    }

    // Takes new properties (after an edit) and lays the text out again.
    public void setStyle(ShadowStyles style) {
        this.style = style;
        // A null text is laid out as empty, which measures 0 wide and is raised to 1 below.
        String text = style.text == null ? "" : style.text;
        // The text size is in sp, so it follows the user's font scale as well as the screen
        // density.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.textSize, context.getResources().getDisplayMetrics()));
        Typeface typeface = FontLoader.getTypeface(context, style.fontName);
        textPaint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
        if (style.shadowStyle != null && style.shadowStyle.radius > 0) {
            textPaint.setShadowLayer(style.shadowStyle.radius, style.shadowStyle.dx, style.shadowStyle.dy, style.shadowStyle.color);
        } else {
            textPaint.clearShadowLayer();
        }
        textPaint.setShader(style.shader);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        if (style.textAlign == 2) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        } else if (style.textAlign == 3) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        int textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
        // The layout is as wide as the text measures, rounded up; the 1 px floor keeps
        // StaticLayout from getting a zero width when the text is empty.
        layout = new StaticLayout(text, textPaint, Math.max(1, textWidth), alignment, 1.0f, 0.0f, false);
        paddingWidth = EditorUtils.dpToPx(context, style.paddingWidth);
        paddingHeight = Math.max(0, style.paddingHeight);
        cornerRadius = EditorUtils.dpToPx(context, style.cornerRadius);
        // Example: text 100 px wide with paddingWidth 10 dp at density 2 gets 20 px on each side,
        // so width is 140.
        width = Math.max(1, textWidth + 2 * paddingWidth);
        height = Math.max(1, layout.getHeight() + 2 * paddingHeight);
        applyColors();
    }

    private void applyColors() {
        // textColor already carries the text editor's textAlpha.
        int textAlpha = Color.alpha(style.textColor) * opacity / 255;
        textPaint.setColor(Color.argb(textAlpha, Color.red(style.textColor), Color.green(style.textColor), Color.blue(style.textColor)));
        int backgroundAlpha = style.backgroundAlpha * opacity / 255;
        backgroundPaint.setColor(Color.argb(backgroundAlpha, Color.red(style.backgroundColor), Color.green(style.backgroundColor), Color.blue(style.backgroundColor)));
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        // A background colour of 0 draws no background even when the background is switched on.
        if (style.showBackground && style.backgroundColor != 0) {
            canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, backgroundPaint);
        }
        // Shifting by the padding puts the text inside the background rectangle, which is drawn
        // from the origin.
        canvas.translate(paddingWidth, paddingHeight);
        layout.draw(canvas);
        // restore undoes both the matrix and the translation, so later drawing on this canvas is
        // not shifted.
        canvas.restore();
    }

    @Override
    public void setOpacity(int alpha) {
        opacity = alpha;
        // The colours are rebuilt at once because the paints hold the alpha already scaled.
        applyColors();
    }

    @Override
    public int getOpacity() {
        return opacity;
    }
}
