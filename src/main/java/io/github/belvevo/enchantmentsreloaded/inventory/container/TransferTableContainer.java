/*
 * Backs a three-slot table screen that moves enchantments from one item onto an unenchanted one.
 * Slot 0 takes an enchanted source, slot 1 an unenchanted target and slot 2 a fuel item, followed
 * by 36 player slots. A button press on the server runs transferEnchantments. It clears the source
 * and writes the enchantments onto the target, or onto a new enchanted book when the target is a
 * book. For non-creative players it also uses one fuel and may wear down or remove the table
 * block. The inner inventory reports changes to the container, and closing the screen returns the
 * table items to the player.
 */
package io.github.belvevo.enchantmentsreloaded.inventory.container;

import io.github.belvevo.enchantmentsreloaded.objects.blocks.TransferTableBlock;
import io.github.belvevo.enchantmentsreloaded.registers.Blocks;
import io.github.belvevo.enchantmentsreloaded.registers.Containers;
import io.github.belvevo.enchantmentsreloaded.util.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class TransferTableContainer extends Container {
    /**
     * Table slots: 0 is the source, 1 the target and 2 the fuel. The dirty-mark override makes
     * every change to them notify the container, including the changes made inside
     * transferEnchantments.
     */
    private final IInventory tableInventory = new Inventory(3) {
        @Override
        public void func_70296_d() {
            super.func_70296_d();
            TransferTableContainer.this.func_75130_a(this);
        }
    };
    private final IWorldPosCallable worldPosCallable;

    /**
     * The network buffer is not read; the callback uses the opening player's own world and
     * position.
     */
    public TransferTableContainer(int id, PlayerInventory playerInventory, PacketBuffer packetBuffer) {
        this(id, playerInventory, IWorldPosCallable.func_221488_a(playerInventory.field_70458_d.field_70170_p, playerInventory.field_70458_d.func_233580_cy_()));
    }

    public TransferTableContainer(int id, PlayerInventory playerInventoryIn, IWorldPosCallable worldPosCallable) {
        super(Containers.TRANSFER_TABLE.get(), id);
        this.worldPosCallable = worldPosCallable;
        // Source slot: it accepts only stacks whose enchantment tag list is non-empty, and holds
        // one item.
        this.func_75146_a(new Slot(this.tableInventory, 0, 44, 17) {
            /**
             * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
             */
            public boolean func_75214_a(ItemStack stack) {
                return !stack.func_77986_q().isEmpty();
            }

            public int func_75219_a() {
                return 1;
            }
        });
        // Target slot: it uses the opposite test, so only items with an empty enchantment tag list
        // fit, and it holds one item.
        this.func_75146_a(new Slot(this.tableInventory, 1, 116, 17) {
            /**
             * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
             */
            public boolean func_75214_a(ItemStack stack) {
                return stack.func_77986_q().isEmpty();
            }

            public int func_75219_a() {
                return 1;
            }
        });
        // Fuel slot: only the single item compared here fits, and the default stack limit applies.
        this.func_75146_a(new Slot(this.tableInventory, 2, 80, 29) {
            /**
             * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
             */
            public boolean func_75214_a(ItemStack stack) {
                return stack.func_77973_b() == Items.field_221659_bR;
            }
        });

        // Player main inventory becomes container slots 3 to 29, and the hotbar below becomes
        // slots 30 to 38.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.func_75146_a(new Slot(playerInventoryIn, j + (i * 9) + 9, 8 + (j * 18), 84 + (i * 18)));
            }
        }

        for(int k = 0; k < 9; ++k) {
            this.func_75146_a(new Slot(playerInventoryIn, k, 8 + (k * 18), 142));
        }
    }

    /**
     * Returns true once a transfer is scheduled. A transfer needs fuel unless the player is
     * creative, an enchanted source, and a non-empty target with no enchantments. Any other case
     * returns false and changes nothing. Every transfer clears the source, so enchantments that
     * the target cannot take are lost.
     */
    public boolean transferEnchantments(PlayerEntity playerIn) {
        ItemStack source = this.tableInventory.func_70301_a(0);
        int sourceEnchantmentCount = 0;
        if (!source.func_190926_b() && !source.func_77986_q().isEmpty()) {
            sourceEnchantmentCount = EnchantmentHelper.func_82781_a(source).keySet().size();
        }

        ItemStack dest = this.tableInventory.func_70301_a(1);
        int destEnchantmentCount = 0;
        if (!source.func_190926_b() && !source.func_77986_q().isEmpty()) {
            destEnchantmentCount = EnchantmentHelper.func_82781_a(dest).keySet().size();
        }

        ItemStack fuel = this.tableInventory.func_70301_a(2);
        if ((fuel.func_190926_b() || fuel.func_190916_E() < 1) && !playerIn.field_71075_bZ.field_75098_d) {
            return false;
        } else if (!source.func_190926_b() && sourceEnchantmentCount > 0) {
            if (!dest.func_190926_b() && destEnchantmentCount <= 0) {
                // Read once before the callback; the same map feeds both branches that build the
                // target's enchantments.
                Map<Enchantment, Integer> enchantmentsOnSource = EnchantmentHelper.func_82781_a(source);
                this.worldPosCallable.func_221486_a((world, pos) -> {
                    // Insertion-ordered, so the target receives enchantments in the source's
                    // order.
                    Map<Enchantment, Integer> enchantmentsToPutOnDest = new LinkedHashMap<>();
                    // A plain book takes every enchantment. Any other item keeps only the
                    // enchantments whose applicability check passes for it. For example, a source
                    // with three enchantments, of which one fits a sword target, leaves the sword
                    // with one.
                    if (dest.func_77973_b() != Items.field_151122_aG) {
                        enchantmentsOnSource.forEach((enchantment, level) -> {
                            if (enchantment.func_92089_a(dest)) {
                                enchantmentsToPutOnDest.put(enchantment, level);
                            }
                        });
                    } else {
                        enchantmentsOnSource.forEach(enchantmentsToPutOnDest::put);
                    }
                    if (!playerIn.field_71075_bZ.field_75098_d) {
                        fuel.func_190918_g(1);
                        if (fuel.func_190926_b()) {
                            this.tableInventory.func_70299_a(2, ItemStack.field_190927_a);
                        }
                        // Wear applies only to non-creative use. The break chance is stored on the
                        // Block object, which every table of that block type shares, so it grows
                        // by the configured amount with each use of any such table. At 0.05 per
                        // use, the fourth use rolls a random float against 0.2.
                        Block block = world.func_180495_p(pos).func_177230_c();
                        if (block instanceof TransferTableBlock) {
                            TransferTableBlock transferBlock = (TransferTableBlock) block;
                            transferBlock.breakChance = (float) (transferBlock.breakChance + Config.enchantment_transfer_use_break_chance);
                            if (playerIn.func_70681_au().nextFloat() < transferBlock.breakChance) {
                                // damage yields the next worn state, or null when none is left. On
                                // null the block is removed and world event 1029 is played;
                                // otherwise the worn state is set with flag 2, which sends the
                                // change to clients.
                                BlockState damageState = TransferTableBlock.damage(world.func_180495_p(pos));
                                if (damageState == null) {
                                    world.func_217377_a(pos, false);
                                    world.func_217379_c(1029, pos, 0);
                                } else {
                                    world.func_180501_a(pos, damageState, 2);
                                }
                            }
                        }
                    }
                    // The source is removed outright, whichever enchantments were kept.
                    this.tableInventory.func_70299_a(0, ItemStack.field_190927_a);
                    if (dest.func_77973_b() != Items.field_151122_aG) {
                        // The target stack is changed in place and then set back into slot 1 so
                        // the inventory records the write.
                        EnchantmentHelper.func_82782_a(enchantmentsToPutOnDest, dest);
                        this.tableInventory.func_70299_a(1, dest);
                    } else {
                        // A book is swapped for a new enchanted book that carries the
                        // enchantments.
                        ItemStack newDest = new ItemStack(Items.field_151134_bR);
                        EnchantmentHelper.func_82782_a(enchantmentsToPutOnDest, newDest);
                        this.tableInventory.func_70299_a(1, newDest);
                    }
                    this.tableInventory.func_70296_d();
                    this.func_75130_a(tableInventory);
                    world.func_184133_a(null, pos, SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
                });
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The server calls this when the screen's button is pressed; it moves the enchantments.
     */
    @Override
    public boolean func_75140_a(PlayerEntity playerIn, int id) {
        return this.transferEnchantments(playerIn);
    }

    /**
     * Called when the container is closed.
     */
    public void func_75134_a(PlayerEntity playerIn) {
        super.func_75134_a(playerIn);
        // Returns any items left in the three table slots to the player.
        this.worldPosCallable.func_221486_a((world, pos) -> this.func_193327_a(playerIn, playerIn.field_70170_p, tableInventory));
    }

    /**
     * Determines whether supplied player can use this container
     */
    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // Any of the three listed table blocks at the bound position passes, so the check still
        // holds when a transfer has swapped the block for another of them.
        return func_216963_a(this.worldPosCallable, playerIn, Blocks.TRANSFER_TABLE.get()) || func_216963_a(this.worldPosCallable, playerIn, Blocks.TRANSFER_TABLE_CHIPPED.get()) || func_216963_a(this.worldPosCallable, playerIn, Blocks.TRANSFER_TABLE_DAMAGED.get());
    }

    /**
     * Take a stack from the specified inventory slot.
     */
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
            // Table slots empty into all player slots, filled from the last one backwards.
            if (index < 3) {
                if (!this.func_75135_a(itemstack1, 3, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (itemstack1.func_77973_b() == Items.field_221659_bR) {
                if (!this.func_75135_a(itemstack1, 2, 3, true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.field_75151_b.get(0).func_75216_d() && this.field_75151_b.get(0).func_75214_a(itemstack1)) {
                if (itemstack1.func_77942_o()) {
                    this.field_75151_b.get(0).func_75215_d(itemstack1.func_77979_a(1));
                } else if (!itemstack1.func_190926_b()) {
                    this.field_75151_b.get(0).func_75215_d(new ItemStack(itemstack1.func_77973_b()));
                    itemstack1.func_190918_g(1);
                }
            } else {
                // Failing that, one item moves to an empty target slot that accepts it, meaning
                // the item is unenchanted. The split keeps tag data, while the plain case
                // recreates the item. With both slots unable to take it, nothing moves.
                if (!this.field_75151_b.get(1).func_75216_d() && this.field_75151_b.get(1).func_75214_a(itemstack1)) {
                    if (itemstack1.func_77942_o()) {
                        this.field_75151_b.get(1).func_75215_d(itemstack1.func_77979_a(1));
                    } else if (!itemstack1.func_190926_b()) {
                        this.field_75151_b.get(1).func_75215_d(new ItemStack(itemstack.func_77973_b()));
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
