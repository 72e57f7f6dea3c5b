// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

public class Item {
    final int maxDamage;
    final int maxStackSize;

    /**
     * Keeps only max damage and stack size, unlike Minecraft's Item.
     */
    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.maxStackSize = properties.maxStackSize;
    }

    public static class Properties {
        private int maxDamage;
        private int maxStackSize = 64;

        public Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }
    }
}
