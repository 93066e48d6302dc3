/*
 * Supplies the text and the drawable resource id that one drawer row shows.
 */
package unnamed;

/**
 * One row of the navigation drawer.
 */
public interface DrawerEntry {
    String getName();

    int getIcon();
}
