// Stand-in for Forge 36: registering it on the bus makes its entries, in order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>();
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        AtomicReference<I> entry = new AtomicReference<>();
        entries.add(() -> entry.set(supplier.get()));
        return new RegistryObject<>(entry::get);
    }

    /**
     * Runs the suppliers now, not on Forge's registry event, and calling it twice reruns them.
     */
    public void register(IEventBus bus) {
        entries.forEach(Runnable::run);
    }
}
