/*
 * Cursebreaker block: it tells Forge it carries a tile entity and supplies a
 * CursebreakerTileEntity for it. On activation it hands the tile entity at its position to the
 * player as the menu provider, which then builds the CursebreakerContainer.
 */
package io.github.belvevo.enchantmentsreloaded.objects.blocks;

import io.github.belvevo.enchantmentsreloaded.objects.tileentity.CursebreakerTileEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * The Cursebreaker. Its tile entity opens the container.
 */
public class CursebreakerBlock extends Block {
    public CursebreakerBlock() {
        super(Block.Properties.func_200945_a(Material.field_151576_e));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Returning true makes Forge call createTileEntity for every placed Cursebreaker, so the
        // lookup in func_225533_a_ finds one.
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new CursebreakerTileEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) {
            // The cast needs the tile entity at pos to implement INamedContainerProvider; any
            // other kind throws ClassCastException.
            player.func_213829_a((INamedContainerProvider) worldIn.func_175625_s(pos));
        }
        return ActionResultType.SUCCESS;
    }
}
