// Stand-in for Minecraft 1.16.5.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import com.mojang.datafixers.types.Type;

import net.minecraft.block.Block;

public class TileEntityType<T extends TileEntity> {
    public static class Builder<T extends TileEntity> {
        /**
         * Ignores the factory and blocks, unlike Minecraft, which keeps both.
         */
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>();
        }

        public TileEntityType<T> func_206865_a(Type<?> dataFixerType) {
            return new TileEntityType<>();
        }
    }
}
