/*
 * JUnit tests that drive both tables through Example.open, placing each table at the same
 * position, and read the results from container slots and the player inventory. The mod is loaded
 * once per class, and each test gets a fresh world and player. The static Config values that some
 * tests change are reset after every test.
 */
package io.github.belvevo.enchantmentsreloaded;

import example.Example;
import io.github.belvevo.enchantmentsreloaded.registers.Blocks;
import io.github.belvevo.enchantmentsreloaded.util.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import static net.minecraft.enchantment.Enchantments.field_185302_k;
import static net.minecraft.enchantment.Enchantments.field_190940_C;
import static net.minecraft.enchantment.Enchantments.field_190941_k;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class EnchantmentsReloadedTest {
    private final World world = new World();
    private final PlayerEntity player = new PlayerEntity(world, new BlockPos(0, 64, 0));
    private final BlockPos pos = new BlockPos(1, 64, 0);

    @BeforeClass
    public static void loadMod() {
        // Runs once: the registry entries are static, so one load serves every test.
        new EnchantmentsReloaded();
    }

    @After
    public void restoreConfig() {
        // Back to the defaults Config starts with; curse_removal_durability_factor is never
        // changed, so it is not reset.
        Config.curse_removal_durability_rounding_style = true;
        Config.enchantment_transfer_use_break_chance = 0.05D;
    }

    private Container open(Block block, ItemStack... stacks) {
        return Example.open(world, pos, block, player, stacks);
    }

    /**
     * Sets the damage first, then each given enchantment at level 1.
     */
    private static ItemStack stack(Item item, int damage, Enchantment... enchantments) {
        ItemStack stack = new ItemStack(item);
        stack.func_196085_b(damage);
        Map<Enchantment, Integer> levels = new LinkedHashMap<>();
        Arrays.stream(enchantments).forEach(enchantment -> levels.put(enchantment, 1));
        EnchantmentHelper.func_82782_a(levels, stack);
        return stack;
    }

    private static ItemStack sword(Enchantment... enchantments) {
        return stack(Items.field_151048_u, 0, enchantments);
    }

    private static ItemStack slot(Container container, int index) {
        return container.func_75139_a(index).func_75211_c();
    }

    /**
     * A refusal must return false from button 0 and leave the same stack object in slot 0.
     */
    private void assertRefused(Container container) {
        ItemStack item = slot(container, 0);
        assertFalse(container.func_75140_a(player, 0));
        assertSame(item, slot(container, 0));
    }

    @Test
    public void cursebreakerRemovesCursesForANetherStar() {
        // 1561 max damage x 0.1 x 2 curses = 312.2, rounded up, then down.
        for (int damage : new int[] {313, 312}) {
            // Two fuel stacked in slot 1; one use takes one of them, whatever the curse count.
            Container container = open(Blocks.CURSEBREAKER.get(), sword(field_185302_k, field_190941_k, field_190940_C), new ItemStack(Items.field_151156_bN, 2));
            assertTrue(container.func_75140_a(player, 0));
            // field_190941_k and field_190940_C are the two curses in the Enchantments stub; both
            // go, and field_185302_k stays.
            assertEquals(Collections.singleton(field_185302_k), EnchantmentHelper.func_82781_a(slot(container, 0)).keySet());
            assertEquals(damage, slot(container, 0).func_77952_i());
            assertEquals(1, slot(container, 1).func_190916_E());
            // Switches the second pass to rounding down; the @After method restores it.
            Config.curse_removal_durability_rounding_style = false;
        }
    }

    @Test
    public void cursebreakerRefusesWithoutNetherStarWhenTooWornOrWithoutCurse() {
        assertRefused(open(Blocks.CURSEBREAKER.get(), sword(field_190941_k)));
        // One curse allows damage up to 156.1.
        assertRefused(open(Blocks.CURSEBREAKER.get(), stack(Items.field_151048_u, 157, field_190941_k), new ItemStack(Items.field_151156_bN)));
        // field_185302_k is no curse, so there is nothing to remove.
        assertRefused(open(Blocks.CURSEBREAKER.get(), sword(field_185302_k), new ItemStack(Items.field_151156_bN)));
    }

    @Test
    public void cursebreakerInCreativeNeedsNoNetherStarAndKeepsDamage() {
        // Set only for this test; the player is recreated for the next one.
        player.field_71075_bZ.field_75098_d = true;
        Container container = open(Blocks.CURSEBREAKER.get(), stack(Items.field_151048_u, 900, field_190941_k));
        assertTrue(container.func_75140_a(player, 0));
        assertTrue(EnchantmentHelper.func_82781_a(slot(container, 0)).isEmpty());
        assertEquals(900, slot(container, 0).func_77952_i());
    }

    @Test
    public void transferTableMovesAllOntoABookAndWhatAppliesOntoAnItem() {
        for (Item dest : new Item[] {Items.field_151122_aG, Items.field_151048_u}) {
            // The source holds field_185302_k, which the Enchantments stub lets apply to the
            // sword, and field_190941_k, which applies to no item; a book takes both, the sword
            // only the first.
            Container container = open(Blocks.TRANSFER_TABLE.get(), sword(field_185302_k, field_190941_k), new ItemStack(dest), new ItemStack(Items.field_221659_bR, 2));
            assertTrue(container.func_75140_a(player, 0));
            assertTrue(slot(container, 0).func_190926_b());
            // One of the two end rods is used per transfer.
            assertEquals(1, slot(container, 2).func_190916_E());
            ItemStack result = slot(container, 1);
            boolean book = dest == Items.field_151122_aG;
            // A book destination comes back as field_151134_bR, the item Example prints as an
            // enchanted book; any other destination keeps its item.
            assertSame(book ? Items.field_151134_bR : dest, result.func_77973_b());
            assertEquals(book ? 2 : 1, EnchantmentHelper.func_82781_a(result).size());
        }
    }

    @Test
    public void transferTableRefusesWithoutEndRodOrAFreeDestination() {
        ItemStack endRod = new ItemStack(Items.field_221659_bR);
        assertRefused(open(Blocks.TRANSFER_TABLE.get(), sword(field_185302_k), new ItemStack(Items.field_151122_aG)));
        // The destination already carries an enchantment, so it is not free.
        assertRefused(open(Blocks.TRANSFER_TABLE.get(), sword(field_185302_k), stack(Items.field_151134_bR, 0, field_190940_C), endRod));
        assertRefused(open(Blocks.TRANSFER_TABLE.get(), sword(field_185302_k), ItemStack.field_190927_a, endRod));
    }

    @Test
    public void transferTableWearsOutAndIsUsableOnlyWhileItStands() {
        // A break chance of 1.0 makes each use wear the table one stage.
        Config.enchantment_transfer_use_break_chance = 1.0D;
        // One container serves all three uses, and the three end rods cover one per use.
        Container container = open(Blocks.TRANSFER_TABLE.get(), ItemStack.field_190927_a, ItemStack.field_190927_a, new ItemStack(Items.field_221659_bR, 3));
        for (Block next : new Block[] {Blocks.TRANSFER_TABLE_CHIPPED.get(), Blocks.TRANSFER_TABLE_DAMAGED.get(), null}) {
            // Checked before each use, on the intact, chipped and damaged stages in turn.
            assertTrue(container.func_75145_c(player));
            container.func_75139_a(0).func_75215_d(sword(field_185302_k));
            container.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151122_aG));
            assertTrue(container.func_75140_a(player, 0));
            // After the third use the DAMAGED stage breaks, so there is no next block to check.
            if (next != null) {
                assertSame(next, world.func_180495_p(pos).func_177230_c());
            }
        }
        // With the table gone from pos, the container is no longer usable.
        assertFalse(container.func_75145_c(player));
    }

    @Test
    public void shiftClickSendsFuelAndItemsToTheTableAndBack() {
        // Container indices 0 and 1 are the Cursebreaker's slots; player slot 9 sits at index 2
        // and slot 10 at index 3.
        Container cursebreaker = open(Blocks.CURSEBREAKER.get());
        player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151156_bN, 2));
        player.field_71071_by.func_70299_a(10, new ItemStack(Items.field_151122_aG, 2));
        cursebreaker.func_82846_b(player, 2);
        cursebreaker.func_82846_b(player, 3);
        assertEquals(2, slot(cursebreaker, 1).func_190916_E());
        // Only one of the two items reaches slot 0; the other stays in player slot 10.
        assertEquals(1, slot(cursebreaker, 0).func_190916_E());
        cursebreaker.func_82846_b(player, 0);
        // Shift-clicking slot 0 merges that one back into player slot 10, making two again.
        assertEquals(2, player.field_71071_by.func_70301_a(10).func_190916_E());

        Container transferTable = open(Blocks.TRANSFER_TABLE.get());
        player.field_71071_by.func_70299_a(11, new ItemStack(Items.field_221659_bR));
        player.field_71071_by.func_70299_a(12, sword());
        // With three table slots, player slots 11 and 12 sit at indices 5 and 6.
        transferTable.func_82846_b(player, 5);
        transferTable.func_82846_b(player, 6);
        // An item without enchantments is no source, so it goes to the destination slot.
        assertSame(Items.field_221659_bR, slot(transferTable, 2).func_77973_b());
        assertSame(Items.field_151048_u, slot(transferTable, 1).func_77973_b());
    }

    @Test
    public void closingReturnsTheTableContents() {
        Container container = open(Blocks.CURSEBREAKER.get(), sword(field_190941_k), new ItemStack(Items.field_151156_bN));
        container.func_75134_a(player);
        // The sword comes back still carrying its curse; closing does not use the table.
        assertEquals(1, EnchantmentHelper.func_82781_a(player.field_71071_by.func_70301_a(0)).size());
        assertSame(Items.field_151156_bN, player.field_71071_by.func_70301_a(1).func_77973_b());
        // The table slot is emptied, not copied.
        assertTrue(slot(container, 0).func_190926_b());
    }
}
