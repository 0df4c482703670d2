package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/** Stand-in of Minecraft's RayTraceContext, not the game's code: the segment to trace; every block has a full outline, fluids are none. */
public class RayTraceContext {
	public enum BlockMode {
		OUTLINE
	}

	public enum FluidMode {
		NONE
	}
	public final Vec3d start;
	public final Vec3d end;
	public RayTraceContext(Vec3d start, Vec3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		// Both modes and the entity are ignored here.
		this.start = start;
		this.end = end;
	}
}
