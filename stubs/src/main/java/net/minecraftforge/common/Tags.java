// Stand-in for Forge 36.
package net.minecraftforge.common;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;

public class Tags {
    public static class Items {
        /**
         * A fixed item check, whereas Forge fills this tag from data.
         */
        public static final ITag<Item> NETHER_STARS = item -> item == net.minecraft.item.Items.field_151156_bN;
    }
}
