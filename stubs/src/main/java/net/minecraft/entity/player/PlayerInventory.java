// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.player;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInventory extends Inventory {
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) {
        super(36);
        this.field_70458_d = player;
    }

    /**
     * Tries slots in index order, and leftovers are not dropped into the world as they are in
     * Minecraft.
     */
    public void func_191975_a(World world, ItemStack stack) {
        for (int i = 0; i < func_70302_i_() && !stack.func_190926_b(); ++i) {
            ItemStack held = func_70301_a(i);
            if (held.func_190926_b()) {
                func_70299_a(i, stack.func_77979_a(stack.func_190916_E()));
            } else if (held.func_77985_e() && held.func_77973_b() == stack.func_77973_b()) {
                held.func_190917_f(stack.func_77979_a(held.func_77976_d() - held.func_190916_E()).func_190916_E());
            }
        }
    }
}
