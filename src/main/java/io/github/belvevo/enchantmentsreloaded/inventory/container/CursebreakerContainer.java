/*
 * Backs a two-slot table screen that strips curse enchantments from one item. Slot 0 holds the
 * item and slot 1 holds a fuel from the Forge nether star tag, followed by the player's 27 main
 * and 9 hotbar slots. When the screen button reaches the server through func_75140_a, removeCurses
 * checks fuel and durability. Inside the world callback it then rebuilds the item without curses,
 * sets its damage and uses one fuel. The inner inventory reports each of its changes back to the
 * container, and closing the screen hands the table items back to the player.
 */
package io.github.belvevo.enchantmentsreloaded.inventory.container;

import io.github.belvevo.enchantmentsreloaded.objects.tileentity.CursebreakerTileEntity;
import io.github.belvevo.enchantmentsreloaded.registers.Blocks;
import io.github.belvevo.enchantmentsreloaded.registers.Containers;
import io.github.belvevo.enchantmentsreloaded.util.Config;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.Tags;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class CursebreakerContainer extends Container {
    /**
     * Table slots: index 0 is the item to clean and index 1 is the fuel. Overriding the dirty mark
     * to call func_75130_a on the container means every change to these slots notifies the
     * container, including the changes made by removeCurses.
     */
    private final IInventory tableInventory = new Inventory(2) {
        @Override
        public void func_70296_d() {
            super.func_70296_d();
            CursebreakerContainer.this.func_75130_a(this);
        }
    };
    private final IWorldPosCallable worldPosCallable;

    /**
     * Used when a tile entity is at hand: the callback is bound to that tile entity's world and
     * position, so the distance check and the world actions run there.
     */
    public CursebreakerContainer(int id, PlayerInventory playerInventoryIn, @Nonnull CursebreakerTileEntity cursebreakerTileEntity) {
        this(id, playerInventoryIn, IWorldPosCallable.func_221488_a(cursebreakerTileEntity.func_145831_w(), cursebreakerTileEntity.func_174877_v()));
    }

    public CursebreakerContainer(int id, PlayerInventory playerInventoryIn, IWorldPosCallable worldPosCallable) {
        super(Containers.CURSEBREAKER.get(), id);
        this.worldPosCallable = worldPosCallable;
        // Item slot: it accepts any stack but holds only one item, so cleaning always works on a
        // single item.
        this.func_75146_a(new Slot(this.tableInventory, 0, 15, 47) {
            /**
             * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
             */
            public boolean func_75214_a(ItemStack stack) {
                return true;
            }

            public int func_75219_a() {
                return 1;
            }
        });
        // Fuel slot: only items in the Forge nether star tag fit, and the default stack limit
        // applies.
        this.func_75146_a(new Slot(this.tableInventory, 1, 35, 47) {
            /**
             * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
             */
            public boolean func_75214_a(ItemStack stack) {
                return Tags.Items.NETHER_STARS.func_230235_a_(stack.func_77973_b());
            }
        });

        // Player main inventory: inventory indices 9 to 35 become container slots 2 to 28, laid
        // out in three rows of 18-pixel cells.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.func_75146_a(new Slot(playerInventoryIn, j + (i * 9) + 9, 8 + (j * 18), 84 + (i * 18)));
            }
        }

        // Hotbar: inventory indices 0 to 8 become container slots 29 to 37, which is why
        // func_82846_b merges into the range 2 to 38.
        for (int k = 0; k < 9; ++k) {
            this.func_75146_a(new Slot(playerInventoryIn, k, 8 + (k * 18), 142));
        }
    }

    /**
     * The network buffer is not read here; the callback is bound to the opening player's own world
     * and position.
     */
    public CursebreakerContainer(int id, PlayerInventory playerInventory, PacketBuffer packetBuffer) {
        this(id, playerInventory, IWorldPosCallable.func_221488_a(playerInventory.field_70458_d.field_70170_p, playerInventory.field_70458_d.func_233580_cy_()));
    }

    /**
     * Returns whether the cleaning goes ahead. Creative players skip both the fuel check and the
     * durability limit. For other players, the item's damage must not exceed maxDamage × curses ×
     * the configured factor. For example, with a max of 250, two curses and a factor of 0.1, the
     * limit is 50, so damage 60 is refused and damage 30 is accepted.
     */
    public boolean removeCurses(PlayerEntity playerIn) {
        ItemStack cursedItem = this.tableInventory.func_70301_a(0);
        int curseCount = 0;
        if (!cursedItem.func_190926_b() && !cursedItem.func_77986_q().isEmpty()) {
            Map<Enchantment, Integer> cursedItemEnchantments = EnchantmentHelper.func_82781_a(cursedItem);
            // Counts only curse enchantments. A stack without an enchantment tag keeps the count
            // at 0, which sends the method to the final false.
            curseCount = (int) cursedItemEnchantments.keySet().stream().filter(Enchantment::func_190936_d).count();
        }

        ItemStack fuel = this.tableInventory.func_70301_a(1);
        if ((fuel.func_190926_b() || fuel.func_190916_E() < 1) && !playerIn.field_71075_bZ.field_75098_d) {
            return false;
        } else if (!cursedItem.func_190926_b() && curseCount > 0) {
            if (cursedItem.func_77952_i() > (cursedItem.func_77958_k() * curseCount * Config.curse_removal_durability_factor) && !playerIn.field_71075_bZ.field_75098_d) {
                return false;
            } else {
                // Copied into an effectively final local so the lambda can read it.
                int finalCurseCount = curseCount;
                this.worldPosCallable.func_221486_a((world, pos) -> {
                    // Starts from all enchantments and drops each curse, iterating a second fresh
                    // map so the map being modified is not the one being walked.
                    Map<Enchantment, Integer> changedEnchantments = EnchantmentHelper.func_82781_a(cursedItem);
                    EnchantmentHelper.func_82781_a(cursedItem).forEach((enchantment, level) -> {
                        if (enchantment.func_190936_d()) {
                            changedEnchantments.remove(enchantment);
                        }
                    });
                    // A fresh stack of the same item and count. Only the remaining enchantments
                    // and the damage set below are written to it, so no other tag data of the old
                    // stack carries over.
                    ItemStack decursedItem = new ItemStack(cursedItem.func_77973_b(), cursedItem.func_190916_E());
                    EnchantmentHelper.func_82782_a(changedEnchantments, decursedItem);
                    if (!playerIn.field_71075_bZ.field_75098_d) {
                        // The new damage replaces the old damage instead of adding to it. For
                        // example, max 250 with factor 0.15 and one curse gives 37.5, which
                        // becomes 38 when the rounding option is true and 37 otherwise.
                        float newDamage = cursedItem.func_77958_k() * (float) Config.curse_removal_durability_factor * finalCurseCount;
                        int damageChangeResult = Config.curse_removal_durability_rounding_style ? MathHelper.func_76123_f(newDamage) : MathHelper.func_76141_d(newDamage);
                        decursedItem.func_196085_b(damageChangeResult);
                        fuel.func_190918_g(1);
                        if (fuel.func_190926_b()) {
                            tableInventory.func_70299_a(1, ItemStack.field_190927_a);
                        }
                    } else {
                        // Creative use keeps the original damage and uses no fuel.
                        decursedItem.func_196085_b(cursedItem.func_77952_i());
                    }
                    // Putting the new stack in slot 0 and marking the inventory dirty pushes the
                    // result to the container. The sound plays at the table position with a pitch
                    // between 0.9 and 1.0.
                    tableInventory.func_70299_a(0, decursedItem);
                    tableInventory.func_70296_d();
                    this.func_75130_a(tableInventory);
                    world.func_184133_a(null, pos, SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 1.0F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
                });
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The server calls this when the screen's button is pressed; it removes the curses.
     */
    @Override
    public boolean func_75140_a(PlayerEntity playerIn, int id) {
        return this.removeCurses(playerIn);
    }

    /**
     * Called when the container is closed.
     */
    public void func_75134_a(PlayerEntity playerIn) {
        super.func_75134_a(playerIn);
        // Returns whatever is left in both table slots to the player; running this through the
        // callback ties it to the bound world.
        this.worldPosCallable.func_221486_a((world, pos) -> this.func_193327_a(playerIn, playerIn.field_70170_p, tableInventory));
    }

    /**
     * Determines whether supplied player can use this container
     */
    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // Passes only while the player is close enough and the bound position holds the
        // cursebreaker block.
        return func_216963_a(this.worldPosCallable, playerIn, Blocks.CURSEBREAKER.get());
    }

    /**
     * Take a stack from the specified inventory slot.
     */
    @Nonnull
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
            // Table slots empty into player slots 2 to 37, filled starting from the hotbar end.
            if (index < 2) {
                if (!this.func_75135_a(itemstack1, 2, 38, true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (itemstack1.func_77973_b() == Items.field_151156_bN) {
                if (!this.func_75135_a(itemstack1, 1, 2, true)) {
                    return ItemStack.field_190927_a;
                }
            } else {
                // Any other item moves only when slot 0 is empty, and only one item moves. A stack
                // with tag data is split by one so the tag travels with it, while a plain stack is
                // recreated from its item and shrunk. If slot 0 is full, the click moves nothing.
                if (!this.field_75151_b.get(0).func_75216_d() && this.field_75151_b.get(0).func_75214_a(itemstack1)) {
                    if (itemstack1.func_77942_o()) {
                        this.field_75151_b.get(0).func_75215_d(itemstack1.func_77979_a(1));
                    } else if (!itemstack1.func_190926_b()) {
                        this.field_75151_b.get(0).func_75215_d(new ItemStack(itemstack1.func_77973_b()));
                        itemstack1.func_190918_g(1);
                    }
                } else {
                    return ItemStack.field_190927_a;
                }
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, and returning EMPTY stops the shift-click
            // from repeating.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(playerIn, itemstack1);
        }
        return itemstack;
    }
}
