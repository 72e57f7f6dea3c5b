// Stand-in for Forge 36.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.tileentity.TileEntityType;

public class ForgeRegistries {
    /**
     * Empty markers holding no entries, unlike Forge's registries.
     */
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<Block>() {
    };
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new IForgeRegistry<TileEntityType<?>>() {
    };
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new IForgeRegistry<ContainerType<?>>() {
    };
}
