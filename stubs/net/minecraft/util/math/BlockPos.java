package net.minecraft.util.math;

/** Stand-in of Minecraft's BlockPos, not the game's code: a block's whole coordinates. */
public class BlockPos {
	private final int x;
	private final int y;
	private final int z;
	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
