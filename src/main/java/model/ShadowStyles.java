package model;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Arrays;

import editor.ShadowStyle;

/**
 * The properties of a text sticker as the text editor sets them: text, font, colours, background,
 * padding, alignment and shadow. Sizes are in sp (text) and dp (radius, horizontal padding).
 */
public class ShadowStyles implements Cloneable {
    public String text;
    public int textSize;
    public String fontName;
    public int fontIndex;
    public int textColor;
    public int textAlpha;
    public int backgroundColor;
    public int backgroundAlpha;
    public boolean showBackground;
    public int paddingWidth;
    public int paddingHeight;
    public int cornerRadius;
    // A View.TEXT_ALIGNMENT_* value: 2 left, 3 right, 4 centre.
    public int textAlign;
    public int styleIndex;
    public ShadowStyle shadowStyle;
    public Shader shader;
    // The measured size of the editor preview when the text was saved.
    public int textWidth;
    public int textHeight;

    // A field-by-field copy, for an edit that may still be discarded.
    public ShadowStyles copy() {
        try {
            return (ShadowStyles) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // The shadow presets, in the order the shadow list shows them.
    public static ArrayList getShadows() {
        return new ArrayList(Arrays.asList(ShadowStyle.presets()));
    }
}
