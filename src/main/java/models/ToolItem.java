package models;

/**
 * One row of the eraser tool strip: its icon and its title.
 */
public class ToolItem {
    public int iconRes;
    public String title;
}
