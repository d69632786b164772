package sticker;

/**
 * Told what happens on the sticker layer. A selection of null means no sticker is selected.
 */
public interface StickerListener {
    void onStickerAdded(StickerItem sticker);

    void onStickerSelected(StickerItem sticker);

    void onStickerDeleted(StickerItem sticker);

    // The EDIT icon was tapped on a text sticker.
    void onStickerEdit(StickerItem sticker);
}
