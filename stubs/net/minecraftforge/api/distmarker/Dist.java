package net.minecraftforge.api.distmarker;

/** Stand-in of Forge's Dist, not Forge's code: the two sides a member can be meant for. */
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
