package modes;

/**
 * Maps a photo editor tool code to its panel kind: 1 the tool list (0), 2 text (1), 3 filter (2),
 * 4 sticker (3), 5 adjust (4).
 */
public final class ModeHelper {
    public static int resolve(int code) {
        return code - 1;
    }
}
