// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76123_f(float value) {
        return (int) Math.ceil(value);
    }

    public static int func_76141_d(float value) {
        return (int) Math.floor(value);
    }
}
