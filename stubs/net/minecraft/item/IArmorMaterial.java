package net.minecraft.item;

/** Stand-in of Minecraft's IArmorMaterial, not the game's code: the stand-in reads none of its values. */
public interface IArmorMaterial {
}
