package net.minecraft.particles;

/** Stand-in of Minecraft's ParticleTypes, not the game's code: the particle the mod spawns. */
public class ParticleTypes {
	public static final BasicParticleType field_197629_v = new BasicParticleType("minecraft:firework");
}
