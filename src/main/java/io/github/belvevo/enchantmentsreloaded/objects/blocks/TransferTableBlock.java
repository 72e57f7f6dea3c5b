package io.github.belvevo.enchantmentsreloaded.objects.blocks;

import io.github.belvevo.enchantmentsreloaded.inventory.container.TransferTableContainer;
import io.github.belvevo.enchantmentsreloaded.registers.Blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * One stage of the transfer table: TRANSFER_TABLE, TRANSFER_TABLE_CHIPPED or TRANSFER_TABLE_DAMAGED.
 */
public class TransferTableBlock extends Block {
    /** Raised by TransferTableContainer on each use; the table wears when a roll falls under it. */
    public float breakChance = 0.0F;

    public TransferTableBlock() {
        super(Block.Properties.func_200945_a(Material.field_151576_e));
    }

    /**
     * Returns the default state of the next stage, or null when the table is DAMAGED and breaks.
     */
    @Nullable
    public static BlockState damage(BlockState state) {
        Block block = state.func_177230_c();
        if (block == Blocks.TRANSFER_TABLE.get()) {
            return Blocks.TRANSFER_TABLE_CHIPPED.get().func_176223_P();
        } else if (block == Blocks.TRANSFER_TABLE_CHIPPED.get()) {
            return Blocks.TRANSFER_TABLE_DAMAGED.get().func_176223_P();
        }
        return null;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) {
            player.func_213829_a(new SimpleNamedContainerProvider((id, inventory, playerIn) -> new TransferTableContainer(id, inventory, IWorldPosCallable.func_221488_a(worldIn, pos)), new TranslationTextComponent("container.enchantmentsreloaded.transfer_table")));
        }
        return ActionResultType.SUCCESS;
    }
}
