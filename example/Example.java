/*
 * Runs one scripted session against the mod outside a game: a sword with field_185302_k at level 5
 * and two curses goes through the Cursebreaker, and the sword that comes back goes through the
 * transfer table. open places and activates a table, which sets the player's current container,
 * then fills the table's slots. use presses button 0, closes the container so its stacks return to
 * the player, and takes the stacks out of player slots 0 and 1, so the second table starts with an
 * empty inventory.
 */
package example;

import io.github.belvevo.enchantmentsreloaded.EnchantmentsReloaded;
import io.github.belvevo.enchantmentsreloaded.registers.Blocks;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stands in for the game: loads the mod as Forge would, and a survival player uses both tables.
 */
public class Example {
    public static void main(String[] args) {
        // Hooks the mod's registers before any Blocks entry is read below.
        new EnchantmentsReloaded();
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new BlockPos(0, 64, 0));
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        enchantments.put(Enchantments.field_185302_k, 5);
        enchantments.put(Enchantments.field_190941_k, 1);
        // The Enchantments stub builds field_190941_k and field_190940_C as curses, so only
        // field_185302_k should survive the Cursebreaker.
        enchantments.put(Enchantments.field_190940_C, 1);
        ItemStack sword = new ItemStack(Items.field_151048_u);
        EnchantmentHelper.func_82782_a(enchantments, sword);
        sword = use(open(world, new BlockPos(1, 64, 0), Blocks.CURSEBREAKER.get(), player, sword, new ItemStack(Items.field_151156_bN, 2)), player, "Cursebreaker");
        use(open(world, new BlockPos(0, 64, 1), Blocks.TRANSFER_TABLE.get(), player, sword, new ItemStack(Items.field_151122_aG), new ItemStack(Items.field_221659_bR, 4)), player, "Transfer table");
    }

    // Places the block, right-clicks it and puts the stacks into the table's slots, in order.
    public static Container open(World world, BlockPos pos, Block block, PlayerEntity player, ItemStack... stacks) {
        world.func_180501_a(pos, block.func_176223_P(), 3);
        // Neither table block reads the hit argument, so null is passed.
        block.func_225533_a_(world.func_180495_p(pos), world, pos, player, Hand.MAIN_HAND, null);
        for (int i = 0; i < stacks.length; ++i) {
            // field_71070_bA is the container the activation just opened, since the player stub's
            // func_213829_a stores it there.
            player.field_71070_bA.func_75139_a(i).func_75215_d(stacks[i]);
        }
        return player.field_71070_bA;
    }

    // Presses the button, closes the table, prints what came back to the player and takes the item.
    private static ItemStack use(Container container, PlayerEntity player, String table) {
        System.out.println(table + " used: " + container.func_75140_a(player, 0));
        container.func_75134_a(player);
        // Closing refilled the player's slots in index order, so slot 0 holds the worked item and
        // slot 1 the leftover fuel; an emptied table slot adds nothing, because the placing loop
        // stops on an empty stack.
        ItemStack item = player.field_71071_by.func_70304_b(0);
        System.out.println("  " + (item.func_77973_b() == Items.field_151134_bR ? "enchanted book" : "item") + ", enchantment levels " + EnchantmentHelper.func_82781_a(item).values() + ", damage " + item.func_77952_i() + ", fuel left " + player.field_71071_by.func_70304_b(1).func_190916_E());
        return item;
    }
}
