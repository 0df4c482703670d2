package net.minecraft.util;

/** Stand-in of Minecraft's DamageSource, not the game's code: a named cause of damage. */
public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource("generic");
	private final String name;
	public DamageSource(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
