/*
 * Singleton destination item for the REFER_FRIEND menu type whose destination is null, so
 * getDestination on the shared instance returns null.
 */
package app.menu;

import menuitems.MenuItemType;

public final class ReferFriendItem extends DestinationItem {
    public static final ReferFriendItem referFriend = new ReferFriendItem(MenuItemType.REFER_FRIEND, null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores type and destination: any two ReferFriendItem objects are equal, which
        // matches the constant hashCode.
        if (!(other instanceof ReferFriendItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 134957761;
    }

    @Override
    public final String toString() {
        return "ReferFriend";
    }

    public ReferFriendItem(MenuItemType type, MenuItemLabel destination) {
        super(type, destination);
    }
}
