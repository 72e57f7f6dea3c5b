/*
 * Deferred register holding the one tile entity type, the Cursebreaker's.
 */
package io.github.belvevo.enchantmentsreloaded.registers;

import io.github.belvevo.enchantmentsreloaded.EnchantmentsReloaded;
import io.github.belvevo.enchantmentsreloaded.objects.tileentity.CursebreakerTileEntity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class TileEntities {
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, EnchantmentsReloaded.MOD_ID);

    /**
     * The builder reads Blocks.CURSEBREAKER.get(), so the block register must be filled first, as
     * the order in EnchantmentsReloaded ensures.
     */
    public static final RegistryObject<TileEntityType<CursebreakerTileEntity>> CURSEBREAKER = TILE_ENTITIES.register("cursebreaker", () -> TileEntityType.Builder.func_223042_a(CursebreakerTileEntity::new, Blocks.CURSEBREAKER.get()).func_206865_a(null));
}
