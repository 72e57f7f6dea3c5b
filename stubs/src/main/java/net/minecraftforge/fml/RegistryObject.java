// Stand-in for Forge 36.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegistryObject<T> {
    private final Supplier<T> entry;

    public RegistryObject(Supplier<T> entry) {
        this.entry = entry;
    }

    public T get() {
        return Objects.requireNonNull(entry.get(), "not registered yet");
    }
}
