/*
 * Deferred register for the two menu types, the Cursebreaker's and the transfer table's, hooked to
 * the mod event bus by EnchantmentsReloaded after blocks and tile entities.
 */
package io.github.belvevo.enchantmentsreloaded.registers;

import io.github.belvevo.enchantmentsreloaded.EnchantmentsReloaded;
import io.github.belvevo.enchantmentsreloaded.inventory.container.CursebreakerContainer;
import io.github.belvevo.enchantmentsreloaded.inventory.container.TransferTableContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Containers {
    /**
     * Names take the mod id as namespace, so the types register as
     * enchantmentsreloaded:cursebreaker and enchantmentsreloaded:transfer_table.
     */
    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, EnchantmentsReloaded.MOD_ID);

    // The client builds its side of each container through the PacketBuffer constructor.
    public static final RegistryObject<ContainerType<CursebreakerContainer>> CURSEBREAKER = CONTAINERS.register("cursebreaker", () -> IForgeContainerType.create(CursebreakerContainer::new));
    /**
     * The supplier runs at registration, so the type is created then rather than when this class
     * loads.
     */
    public static final RegistryObject<ContainerType<TransferTableContainer>> TRANSFER_TABLE = CONTAINERS.register("transfer_table", () -> IForgeContainerType.create(TransferTableContainer::new));
}
