// Stand-in for Minecraft 1.16.5's DataFixerUpper.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
