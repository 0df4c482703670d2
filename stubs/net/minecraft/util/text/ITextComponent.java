package net.minecraft.util.text;

/** Stand-in of Minecraft's ITextComponent, not the game's code: a text shown to players. */
public interface ITextComponent {
	String func_150254_d();
}
