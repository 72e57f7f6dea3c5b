/*
 * Menu provider for the Cursebreaker: CursebreakerBlock passes it to the player, which asks it for
 * a title and for a new CursebreakerContainer on every opening.
 */
package io.github.belvevo.enchantmentsreloaded.objects.tileentity;

import io.github.belvevo.enchantmentsreloaded.inventory.container.CursebreakerContainer;
import io.github.belvevo.enchantmentsreloaded.registers.TileEntities;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Opens the Cursebreaker's container. It keeps no items: the container hands them back on close.
 */
public class CursebreakerTileEntity extends TileEntity implements INamedContainerProvider {
    public CursebreakerTileEntity() {
        // Reads the registered type, so a Cursebreaker tile entity can only be built after
        // TileEntities has been registered.
        super(TileEntities.CURSEBREAKER.get());
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.enchantmentsreloaded.cursebreaker");
    }

    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        // Each opening gets its own container, and this tile entity is passed in as well.
        return new CursebreakerContainer(id, playerInventory, this);
    }
}
