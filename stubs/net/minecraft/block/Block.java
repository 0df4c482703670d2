package net.minecraft.block;

/** Stand-in of Minecraft's Block, not the game's code: a named block, its own default state. */
public class Block {
	private final String name;
	public Block(String name) {
		this.name = name;
	}

	/**
	 * Returns the block itself, unlike Minecraft, which returns a BlockState.
	 */
	public Block func_176223_P() {
		return this;
	}

	@Override
	public String toString() {
		return name;
	}
}
