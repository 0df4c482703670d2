package net.minecraft.particles;

/** Stand-in of Minecraft's BasicParticleType, not the game's code: a named kind of particle. */
public class BasicParticleType {
	private final String name;
	public BasicParticleType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
