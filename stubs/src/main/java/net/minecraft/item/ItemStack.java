// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    // The stack's own enchantments, or an enchanted book's stored ones, for EnchantmentHelper.
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190917_f(int amount) {
        count += amount;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public int func_77976_d() {
        return item.maxStackSize;
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1;
    }

    public int func_77952_i() {
        return damage;
    }

    /**
     * Keeps negative values, while Minecraft clamps damage at zero.
     */
    public void func_196085_b(int damage) {
        this.damage = damage;
    }

    public int func_77958_k() {
        return item.maxDamage;
    }

    public Collection<Enchantment> func_77986_q() {
        return item == Items.field_151134_bR ? Collections.emptySet() : enchantments.keySet();
    }

    /**
     * True only for nonzero damage or enchantments, while Minecraft checks whether any tag exists.
     */
    public boolean func_77942_o() {
        return damage != 0 || !enchantments.isEmpty();
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.count = Math.min(amount, count);
        count -= split.count;
        return split;
    }
}
