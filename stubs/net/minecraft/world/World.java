package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.Vec3d;

/**
 * Stand-in of Minecraft's World, not the game's code: its side, random, blocks (air where none is
 * set), entities added, sounds and particles, each effect printed as one line.
 */
public class World {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final Map<BlockPos, Block> blocks = new HashMap<>();
	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	/**
	 * This always returns true here; the game can refuse a spawn.
	 */
	public boolean func_217376_c(Entity entity) {
		System.out.println("spawn " + entity.func_145748_c_().func_150254_d() + " at " + entity.field_70165_t + " " + entity.field_70163_u + " " + entity.field_70161_v);
		return true;
	}

	public Block func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a);
	}

	/**
	 * The flags are ignored here, unlike in the game.
	 */
	public boolean func_180501_a(BlockPos pos, Block block, int flags) {
		if (block == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, block);
		System.out.println("block " + pos + " -> " + block);
		return true;
	}

	/** The first block that is not air along the segment, in steps of 1/64 block; else the block of its end. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vec3d start = context.start, end = context.end;
		double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 64);
		BlockPos pos = null;
		for (int step = 0; step <= steps; step++) {
			double along = (double) step / Math.max(steps, 1);
			pos = new BlockPos((int) Math.floor(start.field_72450_a + dx * along), (int) Math.floor(start.field_72448_b + dy * along),
					(int) Math.floor(start.field_72449_c + dz * along));
			if (blocks.containsKey(pos))
				break;
		}
		// A miss still names the end's block here; the game marks the result a miss.
		return new BlockRayTraceResult(pos);
	}

	/** Plays the sound to everyone near the point but the given player; a null sound fails, as in the game. */
	public void func_184148_a(PlayerEntity except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		Objects.requireNonNull(sound, "sound");
		System.out.println("sound " + sound + " at " + x + " " + y + " " + z + " volume " + volume + " pitch " + pitch);
	}

	public void func_195589_b(BasicParticleType particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		System.out.println("particle " + particle + " at " + x + " " + y + " " + z);
	}
}
