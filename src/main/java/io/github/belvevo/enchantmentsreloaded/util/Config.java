package io.github.belvevo.enchantmentsreloaded.util;

/**
 * The values the two tables read.
 */
public class Config {
    public static double curse_removal_durability_factor = 0.1D;
    // True rounds the Cursebreaker's damage up, false rounds it down.
    public static boolean curse_removal_durability_rounding_style = true;
    public static double enchantment_transfer_use_break_chance = 0.05D;
}
