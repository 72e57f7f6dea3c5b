// Stand-in for Minecraft 1.16.5.
package net.minecraft.enchantment;

import net.minecraft.item.Items;

public class Enchantments {
    public static final Enchantment field_185302_k = new Enchantment(false, Items.field_151048_u);
    public static final Enchantment field_190941_k = new Enchantment(true);
    public static final Enchantment field_190940_C = new Enchantment(true, Items.field_151048_u);
}
