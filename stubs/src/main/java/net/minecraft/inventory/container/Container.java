// Stand-in for Minecraft 1.16.5.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.world.World;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final int field_75152_c;

    protected Container(ContainerType<?> type, int windowId) {
        this.field_75152_c = windowId;
    }

    protected static boolean func_216963_a(IWorldPosCallable worldPosCallable, PlayerEntity player, Block block) {
        boolean[] usable = {true};
        worldPosCallable.func_221486_a((world, pos) -> usable[0] = world.func_180495_p(pos).func_177230_c() == block && player.func_233580_cy_().func_177951_i(pos) <= 64.0D);
        return usable[0];
    }

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    public boolean func_75140_a(PlayerEntity player, int id) {
        return false;
    }

    public void func_75130_a(IInventory inventory) {
    }

    /**
     * Does nothing in this stub, while Minecraft's Container drops the stack the player is
     * carrying.
     */
    public void func_75134_a(PlayerEntity player) {
    }

    /**
     * Always puts items back into the inventory, whereas Minecraft drops them when the player is
     * dead or disconnected.
     */
    protected void func_193327_a(PlayerEntity player, World world, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            player.field_71071_by.func_191975_a(world, inventory.func_70304_b(i));
        }
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    public abstract ItemStack func_82846_b(PlayerEntity player, int index);

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        int countBefore = stack.func_190916_E();
        for (int pass = 0; pass < 2; ++pass) {
            for (int i = 0; i < end - start && !stack.func_190926_b(); ++i) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - i : start + i);
                ItemStack held = slot.func_75211_c();
                int room = Math.min(slot.func_75219_a(), stack.func_77976_d()) - held.func_190916_E();
                // Matches by item only and ignores tags, unlike Minecraft, which also compares
                // tags before merging.
                if (pass == 0 && stack.func_77985_e() && held.func_77973_b() == stack.func_77973_b() && room > 0) {
                    held.func_190917_f(stack.func_77979_a(room).func_190916_E());
                    slot.func_75218_e();
                } else if (pass == 1 && held.func_190926_b() && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77979_a(room));
                    break;
                }
            }
        }
        return stack.func_190916_E() < countBefore;
    }
}
