/*
 * Receives drawer taps: child options arrive as DrawerItemData and childless sections as
 * DrawerSection.
 */
package in.dortavel.profile.ui;

import in.dortavel.core.module.app_config.data.DrawerItemData;

import org.jetbrains.annotations.NotNull;

public interface OnDrawerItemClickListener {
    void onDrawerItemClick(@NotNull DrawerItemData item);

    void onExpandableItemClick(@NotNull DrawerSection item);
}
