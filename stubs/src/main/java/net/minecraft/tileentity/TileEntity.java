// Stand-in for Minecraft 1.16.5.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    private World world;
    private BlockPos pos;

    /**
     * Ignores the type, which Minecraft stores.
     */
    public TileEntity(TileEntityType<?> type) {
    }

    public World func_145831_w() {
        return world;
    }

    public BlockPos func_174877_v() {
        return pos;
    }

    public void func_226984_a_(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }
}
