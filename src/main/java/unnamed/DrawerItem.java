/*
 * An immutable DrawerEntry holding a name and a drawable resource id; the click listeners build
 * new ones to pass to onItemClick.
 */
package unnamed;

public class DrawerItem implements DrawerEntry {
    private final String name;
    private final int icon;

    public DrawerItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getIcon() {
        return icon;
    }
}
