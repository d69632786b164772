package interaction;

/**
 * Told the position of the thumbnail tapped in an OptionAdapter list (backgrounds or filters).
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
