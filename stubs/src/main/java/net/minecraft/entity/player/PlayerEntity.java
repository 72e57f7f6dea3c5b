// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.player;

import java.util.OptionalInt;
import java.util.Random;

import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerEntity {
    public final World field_70170_p;
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public Container field_71070_bA;
    private final Random rand = new Random();
    private final BlockPos position;
    private int windowId;

    public PlayerEntity(World world, BlockPos position) {
        this.field_70170_p = world;
        this.position = position;
    }

    public Random func_70681_au() {
        return rand;
    }

    public BlockPos func_233580_cy_() {
        return position;
    }

    /**
     * The current container is replaced without being closed, unlike Minecraft's server player, so
     * its items stay in the old table.
     */
    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        field_71070_bA = provider.createMenu(++windowId, field_71071_by, this);
        return OptionalInt.of(windowId);
    }
}
