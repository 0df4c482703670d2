package net.minecraft.util;

/** Stand-in of Minecraft's SoundCategory, not the game's code: the category the mod plays in. */
public enum SoundCategory {
	NEUTRAL
}
