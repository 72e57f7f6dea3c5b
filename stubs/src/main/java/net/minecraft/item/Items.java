// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

public class Items {
    public static final Item field_151156_bN = new Item(new Item.Properties());
    public static final Item field_221659_bR = new Item(new Item.Properties());
    public static final Item field_151122_aG = new Item(new Item.Properties());
    /**
     * Stacks to 64 here, while Minecraft's enchanted book stacks to one.
     */
    public static final Item field_151134_bR = new Item(new Item.Properties());
    public static final Item field_151048_u = new Item(new Item.Properties().func_200918_c(1561));
}
