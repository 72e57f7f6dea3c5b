// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math;

import java.util.Objects;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double func_177951_i(BlockPos other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && func_177951_i((BlockPos) other) == 0.0D;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }
}
