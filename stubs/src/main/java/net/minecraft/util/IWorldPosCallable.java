// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

import java.util.function.BiConsumer;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable {
    void func_221486_a(BiConsumer<World, BlockPos> consumer);

    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return consumer -> consumer.accept(world, pos);
    }
}
