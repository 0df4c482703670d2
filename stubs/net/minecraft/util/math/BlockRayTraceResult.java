package net.minecraft.util.math;

/** Stand-in of Minecraft's BlockRayTraceResult, not the game's code: the block a trace ended in. */
public class BlockRayTraceResult {
	private final BlockPos pos;
	public BlockRayTraceResult(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos func_216350_a() {
		return pos;
	}
}
