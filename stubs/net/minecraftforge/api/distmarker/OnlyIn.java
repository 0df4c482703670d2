package net.minecraftforge.api.distmarker;

/** Stand-in of Forge's OnlyIn, not Forge's code: marks a member meant for one side only; the stand-in keeps every member. */
public @interface OnlyIn {
	Dist value();
}
