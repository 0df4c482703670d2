package net.minecraft.block;

/** Stand-in of Minecraft's Blocks, not the game's code: air, the block of every unset place. */
public class Blocks {
	public static final Block field_150350_a = new Block("air");
}
