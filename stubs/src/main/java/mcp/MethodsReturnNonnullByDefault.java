// Stand-in for Minecraft 1.16.5.
package mcp;

public @interface MethodsReturnNonnullByDefault {
}
