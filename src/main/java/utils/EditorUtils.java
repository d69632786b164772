package utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text editor helpers: the colour palette and dp to pixel conversion.
 */
public final class EditorUtils {
    /**
     * The palette as colour strings for Color.parseColor. Entry 0 is "none" (transparent); 51 is
     * white and 76 black, the swatches that keep their dot visible. The text editor leaves out the
     * last two entries.
     */
    private static final String[] COLORS = {
            "#00000000", "#FF0000", "#FF9900", "#CCFF00", "#33FF00", "#00FF66",
            "#00FFFF", "#0066FF", "#3300FF", "#CC00FF", "#FF0099", "#AA0909",
            "#AA6909", "#89AA09", "#29AA09", "#09AA49", "#09AAAA", "#0949AA",
            "#2909AA", "#8909AA", "#AA0969", "#F65555", "#F6B655", "#D6F655",
            "#76F655", "#55F696", "#55F6F6", "#5596F6", "#7655F6", "#D655F6",
            "#F655B6", "#730D0D", "#734A0D", "#5E730D", "#21730D", "#0D7336",
            "#0D7373", "#0D3673", "#210D73", "#5E0D73", "#730D4A", "#F0A8A8",
            "#F0D3A8", "#E1F0A8", "#B7F0A8", "#A8F0C5", "#A8F0F0", "#A8C5F0",
            "#B7A8F0", "#E1A8F0", "#F0A8D3", "#FFFFFF", "#EAEAEA", "#D4D4D4",
            "#BFBFBF", "#AAAAAA", "#959595", "#808080", "#6A6A6A", "#555555",
            "#404040", "#2A2A2A", "#151515", "#000000", "#F3CECE", "#F3E0CE",
            "#F3F3CE", "#E0F3CE", "#CEF3CE", "#CEF3E0", "#CEF3F3", "#CEE0F3",
            "#CECEF3", "#E0CEF3", "#F3CEF3", "#F3CEE0", "#000000", "#FFFFFF",
            "#000000",
    };

    public static ArrayList getColors() {
        return new ArrayList(Arrays.asList(COLORS));
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
