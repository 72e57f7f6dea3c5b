/*
 * Forge entry point: building the mod object hooks the mod's three deferred registers, for blocks,
 * tile entity types and container types, to the mod event bus.
 */
package io.github.belvevo.enchantmentsreloaded;

import io.github.belvevo.enchantmentsreloaded.registers.Blocks;
import io.github.belvevo.enchantmentsreloaded.registers.Containers;
import io.github.belvevo.enchantmentsreloaded.registers.TileEntities;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(EnchantmentsReloaded.MOD_ID)
public class EnchantmentsReloaded {
    public static final String MOD_ID = "enchantmentsreloaded";

    public EnchantmentsReloaded() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Blocks go first, since the tile entity type is built with the Cursebreaker block.
        Blocks.BLOCKS.register(modEventBus);
        TileEntities.TILE_ENTITIES.register(modEventBus);
        Containers.CONTAINERS.register(modEventBus);
    }
}
