/*
 * Deferred register for the mod's blocks: one Cursebreaker and three TransferTableBlock entries.
 * Each stage of the transfer table is a separate block with its own breakChance.
 */
package io.github.belvevo.enchantmentsreloaded.registers;

import io.github.belvevo.enchantmentsreloaded.EnchantmentsReloaded;
import io.github.belvevo.enchantmentsreloaded.objects.blocks.CursebreakerBlock;
import io.github.belvevo.enchantmentsreloaded.objects.blocks.TransferTableBlock;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Entries are built only once this register is hooked to the mod event bus, which
     * EnchantmentsReloaded does first of the three.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, EnchantmentsReloaded.MOD_ID);

    public static final RegistryObject<Block> CURSEBREAKER = BLOCKS.register("cursebreaker", CursebreakerBlock::new);
    // The transfer table's three stages, in the order it wears through them.
    public static final RegistryObject<Block> TRANSFER_TABLE = BLOCKS.register("transfer_table", TransferTableBlock::new);
    public static final RegistryObject<Block> TRANSFER_TABLE_CHIPPED = BLOCKS.register("transfer_table_chipped", TransferTableBlock::new);
    /**
     * TransferTableBlock.damage steps between these entries by identity and gives null for this
     * last one.
     */
    public static final RegistryObject<Block> TRANSFER_TABLE_DAMAGED = BLOCKS.register("transfer_table_damaged", TransferTableBlock::new);
}
