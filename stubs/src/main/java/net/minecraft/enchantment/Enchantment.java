// Stand-in for Minecraft 1.16.5.
package net.minecraft.enchantment;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Enchantment {
    private final boolean curse;
    private final List<Item> applicableItems;

    public Enchantment(boolean curse, Item... applicableItems) {
        this.curse = curse;
        this.applicableItems = Arrays.asList(applicableItems);
    }

    public boolean func_190936_d() {
        return curse;
    }

    /**
     * Checks a fixed item list here; Minecraft asks the enchantment's category instead.
     */
    public boolean func_92089_a(ItemStack stack) {
        return applicableItems.contains(stack.func_77973_b());
    }
}
