// Stand-in for Minecraft 1.16.5.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
    private final ItemStack[] stacks;

    public Inventory(int size) {
        this.stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() {
        return stacks.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return stacks[index];
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack removed = stacks[index];
        stacks[index] = ItemStack.field_190927_a;
        return removed;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stacks[index] = stack;
        func_70296_d();
    }

    /**
     * Empty here, whereas Minecraft's Inventory notifies its listeners, so nothing hears of a
     * change.
     */
    @Override
    public void func_70296_d() {
    }
}
